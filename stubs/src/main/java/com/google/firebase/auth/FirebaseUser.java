// Stands in for the Firebase signed-in user (com.google.firebase.auth.FirebaseUser).
package com.google.firebase.auth;

public final class FirebaseUser {
    private final String uid;

    FirebaseUser(String uid) {
        this.uid = uid;
    }

    /** The user's uid. */
    public String getUid() {
        return uid;
    }
}
