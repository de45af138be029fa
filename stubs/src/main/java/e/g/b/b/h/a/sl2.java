// Stands in for the Mobile Ads request data (the built ad request's state).
package e.g.b.b.h.a;

public final class sl2 {
    public sl2(ql2 data) {
    }
}
