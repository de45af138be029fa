// Stands in for the Firebase signed-in user (com.google.firebase.auth.FirebaseUser).
package e.g.d.r;

public final class s {
    private final String uid;
    private final boolean anonymous;

    public s(String uid, boolean anonymous) {
        this.uid = uid;
        this.anonymous = anonymous;
    }

    /** The user's uid. */
    public String O0() {
        return uid;
    }

    public boolean isAnonymous() {
        return anonymous;
    }
}
