// Stands in for the Mobile Ads ad listener (com.google.android.gms.ads.AdListener).
package e.g.b.b.a;

public abstract class c_2 {
    /** Called when an ad has loaded. */
    public void A() {
    }
}
