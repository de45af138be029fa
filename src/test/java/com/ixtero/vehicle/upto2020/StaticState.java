package com.ixtero.vehicle.upto2020;

import app.data.vehicle.AdUtils;
import app.data.vehicle.VehicleDataStore;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

/** Clears what static fields keep between tests (Robolectric reuses its class loader). */
public final class StaticState {
    public static void reset() {
        VehicleDataStore.instance = null;
        AdUtils.analyticsTracker = null;
        AdUtils.interstitialAd = null;
        FirebaseFirestore.reset();
        FirebaseAuth.reset();
        MixpanelAPI.clear();
        FirebaseRemoteConfig.reset();
    }

    /** The event the tracker recorded last. */
    public static MixpanelAPI.Event lastEvent() {
        java.util.List<MixpanelAPI.Event> events = MixpanelAPI.events();
        return events.get(events.size() - 1);
    }
}
