// Stands in for the Firebase instance-id token provider (FirebaseInstanceIdInternal).
package e.g.d.b0.a;

import e.g.b.b.n.i_2;

public interface a {
    /** The messaging token. */
    i_2<String> a();
}
