// Stands in for the Mobile Ads banner view (PublisherAdView). No ad service here: a load request
// is logged and no ad is ever shown, so the listener is never told an ad loaded.
package com.google.android.gms.ads.doubleclick;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;

public class PublisherAdView extends View {
    private AdSize[] adSizes = new AdSize[0];
    private String adUnitId;

    public PublisherAdView(Context context) {
        super(context);
    }

    public void setAdSizes(AdSize... sizes) {
        adSizes = sizes.clone();
    }

    public void setAdUnitId(String id) {
        adUnitId = id;
    }

    /** No ad is ever shown, so the listener is never called. */
    public void setAdListener(AdListener listener) {
    }

    /** Asks for an ad; none ever loads here. */
    public void loadAd(PublisherAdRequest request) {
        Log.d("AdView", "load requested for " + adUnitId + " (" + adSizes.length
                + " sizes); no ad service, nothing is shown");
    }
}
