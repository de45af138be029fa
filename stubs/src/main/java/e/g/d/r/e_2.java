// Stands in for the Firebase sign-in result (com.google.firebase.auth.AuthResult).
package e.g.d.r;

public final class e_2 {
}
