// Stands in for the Mobile Ads rewarded video ad implementation. No ad service here: a load
// request is logged, no ad ever loads (b() is false), nothing is shown and the listener is never
// called (so a screen that reloads on failure does not loop).
package e.g.b.b.h.a;

import android.content.Context;
import android.util.Log;

import e.g.b.b.a.e_2;
import e.g.b.b.a.z.b;
import e.g.b.b.a.z.c_2;

public final class oh implements b {
    private static final String TAG = "RewardedVideoAd";

    /** Sets the listener; no ad ever loads, so it is never called. */
    public void f(c_2 listener) {
    }

    /** Asks for an ad; none ever loads here. */
    public void c(String adUnitId, e_2 request) {
        Log.d(TAG, "load requested for " + adUnitId + "; no ad service, nothing loads");
    }

    /** Whether an ad is loaded: never. */
    public boolean b() {
        return false;
    }

    /** Shows the loaded ad; there is none. */
    public void g() {
        Log.d(TAG, "show: no ad loaded");
    }

    /** Destroys; there is nothing to release. */
    public void a(Context context) {
    }

    /** Pauses; nothing plays. */
    public void d(Context context) {
    }

    /** Resumes; nothing plays. */
    public void e(Context context) {
    }
}
