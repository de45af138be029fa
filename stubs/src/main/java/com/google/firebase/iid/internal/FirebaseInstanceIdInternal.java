// Stands in for the Firebase instance-id token provider (FirebaseInstanceIdInternal).
package com.google.firebase.iid.internal;

import com.google.android.gms.tasks.Task;

public interface FirebaseInstanceIdInternal {
    /** The messaging token. */
    Task<String> getTokenTask();
}
