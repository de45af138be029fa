// Stands in for the Mobile Ads rewarded video ad (RewardedVideoAd).
package com.google.android.gms.ads.reward;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

public interface RewardedVideoAd {
    /** Sets the listener. */
    void setRewardedVideoAdListener(RewardedVideoAdListener listener);

    /** Asks for an ad. */
    void loadAd(String adUnitId, AdRequest request);

    /** Whether an ad is loaded. */
    boolean isLoaded();

    /** Shows the loaded ad. */
    void show();

    void destroy(Context context);

    void pause(Context context);

    void resume(Context context);
}
