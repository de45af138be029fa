// Stands in for the Mobile Ads interstitial (InterstitialAd). No ad service here: a load request
// is logged, no ad ever loads (isLoaded() is false) and nothing is shown.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public final class InterstitialAd {
    private static final String TAG = "InterstitialAd";
    private String adUnitId;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String id) {
        adUnitId = id;
    }

    /** Sets the listener; no ad ever loads, so it is never called. */
    public void setAdListener(AdListener listener) {
    }

    /** Whether an ad is loaded: never. */
    public boolean isLoaded() {
        return false;
    }

    /** Shows the loaded ad; there is none. */
    public void show() {
        Log.d(TAG, "show: no ad loaded");
    }

    /** Asks for an ad; none ever loads here. */
    public void loadAd(AdRequest request) {
        Log.d(TAG, "load requested for " + adUnitId + "; no ad service, nothing loads");
    }
}
