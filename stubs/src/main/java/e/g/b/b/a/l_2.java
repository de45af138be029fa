// Stands in for the Mobile Ads interstitial (InterstitialAd). No ad service here: a load request
// is logged, no ad ever loads (a() is false) and nothing is shown.
package e.g.b.b.a;

import android.content.Context;
import android.util.Log;

import e.g.b.b.h.a.sl2;

public final class l_2 {
    private static final String TAG = "InterstitialAd";
    /** Loads the ad. */
    public final Loader a_4 = new Loader();
    private String adUnitId;

    public l_2(Context context) {
    }

    /** Sets the ad unit id. */
    public void d(String id) {
        adUnitId = id;
    }

    /** Sets the listener; no ad ever loads, so it is never called. */
    public void c(c_2 listener) {
    }

    /** Whether an ad is loaded: never. */
    public boolean a() {
        return false;
    }

    /** Shows the loaded ad; there is none. */
    public void f() {
        Log.d(TAG, "show: no ad loaded");
    }

    /** The interstitial's loader. */
    public final class Loader {
        /** Asks for an ad; none ever loads here. */
        public void b(sl2 request) {
            Log.d(TAG, "load requested for " + adUnitId + "; no ad service, nothing loads");
        }
    }
}
