// Stands in for the Mobile Ads entry point (MobileAds): gives the rewarded video ad.
package e.f.a.a;

import android.content.Context;

import e.g.b.b.a.z.b;
import e.g.b.b.h.a.oh;

public final class h_2 {
    private h_2() {
    }

    /** A rewarded video ad for that context. */
    public static b m(Context context) {
        return new oh();
    }
}
