// Stands in for Firebase Authentication (com.google.firebase.auth.FirebaseAuth): anonymous
// sign-in done at once, with a new random uid. As with the real service, the signed-in user is
// kept across launches (in the app's private preferences), so a later launch that skips sign-in,
// and ChatActivity, still read it from getCurrentUser().
package com.google.firebase.auth;

import android.app.ActivityThread;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.UUID;

public final class FirebaseAuth {
    private static final String TAG = "FirebaseAuth";
    private static FirebaseAuth instance;
    private static boolean failNext;

    private FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        String uid = store().getString("uid", null);
        if (instance.currentUser == null && uid != null) {
            instance.currentUser = new FirebaseUser(uid);
        }
        return instance;
    }

    /** The signed-in user, or null before any sign-in. */
    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /** Signs in anonymously; an anonymous user already signed in is kept, as with the real one. */
    public Task<AuthResult> signInAnonymously() {
        TaskCompletionSource<AuthResult> source = new TaskCompletionSource<>();
        synchronized (FirebaseAuth.class) {
            if (failNext) {
                failNext = false;
                source.setException(new IllegalStateException("sign-in failed"));
                return source.getTask();
            }
        }
        synchronized (this) {
            if (currentUser == null) {
                currentUser = new FirebaseUser(UUID.randomUUID().toString().replace("-", ""));
                store().edit().putString("uid", currentUser.getUid()).apply();
                Log.d(TAG, "signed in anonymously as " + currentUser.getUid());
            }
        }
        source.setResult(new AuthResult());
        return source.getTask();
    }

    /** For tests: makes the next sign-in fail, as with no network; no user is signed in. */
    public static synchronized void failNextSignIn() {
        failNext = true;
    }

    /** For tests: signs the user out, so the next signInAnonymously() signs in with a new uid, and clears failNextSignIn. */
    public static synchronized void reset() {
        failNext = false;
        if (instance != null) {
            instance.currentUser = null;
        }
        store().edit().clear().apply();
    }

    /** The running application's preferences, where the signed-in user is kept. */
    private static SharedPreferences store() {
        return ActivityThread.currentApplication().getSharedPreferences("firebase_auth", Context.MODE_PRIVATE);
    }
}
