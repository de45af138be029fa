// Stands in for the Firebase sign-in result (com.google.firebase.auth.AuthResult).
package e.g.d.r;

public final class e_2 {
    private final s user;

    public e_2(s user) {
        this.user = user;
    }

    public s getUser() {
        return user;
    }
}
