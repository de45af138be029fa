// Stands in for the Mobile Ads request data (the built ad request's state).
package e.g.b.b.h.a;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class sl2 {
    /** Test-device ids. */
    public final Set<String> testDevices;

    public sl2(ql2 data) {
        testDevices = Collections.unmodifiableSet(new HashSet<>(data.d));
    }
}
