// Stands in for the Mobile Ads ad size (com.google.android.gms.ads.AdSize).
package e.g.b.b.a;

public final class f_2 {
    public f_2(int width, int height) {
    }
}
