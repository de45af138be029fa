// Stands in for the Mobile Ads rewarded video ad implementation. No ad service here: a load
// request is logged, no ad ever loads (isLoaded() is false), nothing is shown and the listener is
// never called (so a screen that reloads on failure does not loop).
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

final class UnfilledRewardedVideoAd implements RewardedVideoAd {
    private static final String TAG = "RewardedVideoAd";

    @Override
    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
    }

    @Override
    public void loadAd(String adUnitId, AdRequest request) {
        Log.d(TAG, "load requested for " + adUnitId + "; no ad service, nothing loads");
    }

    @Override
    public boolean isLoaded() {
        return false;
    }

    @Override
    public void show() {
        Log.d(TAG, "show: no ad loaded");
    }

    @Override
    public void destroy(Context context) {
    }

    @Override
    public void pause(Context context) {
    }

    @Override
    public void resume(Context context) {
    }
}
