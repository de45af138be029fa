// Stands in for the Mobile Ads banner view (AdManagerAdView). No ad service here: a load request
// is logged and no ad is ever shown, so the listener is never told an ad loaded.
package e.g.b.b.a.t;

import android.content.Context;
import android.util.Log;
import android.view.View;

import e.g.b.b.a.f_2;
import e.g.b.b.h.a.sl2;

public class c_2 extends View {
    /** Loads ads into this view. */
    public final Loader n = new Loader();
    private f_2[] adSizes = new f_2[0];
    private String adUnitId;

    public c_2(Context context) {
        super(context);
    }

    public void setAdSizes(f_2... sizes) {
        adSizes = sizes.clone();
    }

    public void setAdUnitId(String id) {
        adUnitId = id;
    }

    /** No ad is ever shown, so the listener is never called. */
    public void setAdListener(e.g.b.b.a.c_2 listener) {
    }

    /** The banner's loader. */
    public final class Loader {
        /** Asks for an ad; none ever loads here. */
        public void i(sl2 request) {
            Log.d("AdView", "load requested for " + adUnitId + " (" + adSizes.length
                    + " sizes); no ad service, nothing is shown");
        }
    }
}
