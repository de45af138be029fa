// Stands in for Firebase Cloud Messaging (com.google.firebase.messaging.FirebaseMessaging): one
// random token per install, kept for the process. It has no token provider (iid is null), so
// callers fetch the token with a TokenFetchJob on initExecutor, which runs on the main thread.
package com.google.firebase.messaging;

import android.util.Log;

import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal;

import java.util.UUID;
import java.util.concurrent.Executor;

public final class FirebaseMessaging {
    private static final FirebaseMessaging instance = new FirebaseMessaging();
    private static String token;

    /** The token provider, or null when there is none. */
    public final FirebaseInstanceIdInternal iid = null;
    /** The executor token fetches run on. */
    public final Executor initExecutor = TaskExecutors.MAIN_THREAD;

    private FirebaseMessaging() {
    }

    public static FirebaseMessaging getInstance(FirebaseApp app) {
        app.checkNotDeleted();
        return instance;
    }

    /** The install's token, made on first use. */
    public String blockingGetToken() {
        return installToken();
    }

    /** For tests: the install's token (the pushId the app saves). */
    public static synchronized String installToken() {
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            Log.d("FirebaseMessaging", "token " + token);
        }
        return token;
    }
}
