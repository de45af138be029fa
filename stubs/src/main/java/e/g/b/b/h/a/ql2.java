// Stands in for the Mobile Ads request data being built (the ad request builder's state).
package e.g.b.b.h.a;

import java.util.HashSet;
import java.util.Set;

public final class ql2 {
    /** Test-device ids. */
    public final Set<String> d = new HashSet<>();
}
