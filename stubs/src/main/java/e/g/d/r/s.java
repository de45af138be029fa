// Stands in for the Firebase signed-in user (com.google.firebase.auth.FirebaseUser).
package e.g.d.r;

public final class s {
    private final String uid;

    public s(String uid) {
        this.uid = uid;
    }

    /** The user's uid. */
    public String O0() {
        return uid;
    }
}
