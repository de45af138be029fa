package com.ixtero.vehicle.upto2020;

import app.data.vehicle.AdUtils;
import app.data.vehicle.VehicleDataStore;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/** Clears what static fields keep between tests (Robolectric reuses its class loader). */
public final class StaticState {
    public static void reset() {
        VehicleDataStore.instance = null;
        AdUtils.analyticsTracker = null;
        AdUtils.interstitialAd = null;
        FirebaseFirestore.reset();
        FirebaseAuth.reset();
        e.j.a.c.q.clear();
        FirebaseRemoteConfig.reset();
    }

    /** The event the tracker recorded last. */
    public static e.j.a.c.q.Event lastEvent() {
        java.util.List<e.j.a.c.q.Event> events = e.j.a.c.q.events();
        return events.get(events.size() - 1);
    }
}
