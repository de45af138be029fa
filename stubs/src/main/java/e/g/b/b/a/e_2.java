// Stands in for the Mobile Ads ad request (com.google.android.gms.ads.AdRequest) and its builder.
package e.g.b.b.a;

import e.g.b.b.h.a.ql2;
import e.g.b.b.h.a.sl2;

public final class e_2 {
    /** The request data. */
    public final sl2 a;

    e_2(a builder) {
        this.a = new sl2(builder.a);
    }

    /** The builder. */
    public static final class a {
        /** The request data being built (test-device ids in d). */
        public final ql2 a = new ql2();

        /** Builds the request. */
        public e_2 a() {
            return new e_2(this);
        }
    }
}
