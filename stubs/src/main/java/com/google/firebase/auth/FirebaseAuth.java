// Stands in for Firebase Authentication (com.google.firebase.auth.FirebaseAuth): anonymous
// sign-in done at once, with a new random uid. The instance is kept for the process, so the
// signed-in user in f stays across later launches (and ChatActivity) in the same process, as the
// real service keeps it across launches; it is not written to disk.
package com.google.firebase.auth;

import android.util.Log;

import e.g.b.b.n.i_2;
import e.g.b.b.n.j_2;
import e.g.d.r.e_2;
import e.g.d.r.s;

import java.util.UUID;

public final class FirebaseAuth {
    private static final String TAG = "FirebaseAuth";
    private static FirebaseAuth instance;

    /** The signed-in user, or null before any sign-in. */
    public s f;

    private FirebaseAuth() {
    }

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    /** Signs in anonymously; an anonymous user already signed in is kept, as with the real one. */
    public i_2<e_2> f() {
        synchronized (this) {
            if (f == null) {
                f = new s(UUID.randomUUID().toString().replace("-", ""), true);
                Log.d(TAG, "signed in anonymously as " + f.O0());
            }
        }
        j_2<e_2> source = new j_2<>();
        source.setResult(new e_2(f));
        return source.a;
    }

    /** For tests: signs the user out, so the next f() signs in with a new uid. */
    public static synchronized void reset() {
        if (instance != null) {
            instance.f = null;
        }
    }
}
