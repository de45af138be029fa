// Stands in for the Play services task API (com.google.android.gms.tasks.Task).
package com.google.android.gms.tasks;

import android.app.Activity;

import java.util.concurrent.Executor;

public abstract class Task<T> {
    /** Adds a completion listener, run on the main thread. */
    public abstract Task<T> addOnCompleteListener(OnCompleteListener<T> listener);

    /** Adds a completion listener for an activity, run on the main thread unless it was destroyed. */
    public abstract Task<T> addOnCompleteListener(Activity activity, OnCompleteListener<T> listener);

    /** Adds a success listener, run on the executor. */
    public abstract Task<T> addOnSuccessListener(Executor executor, OnSuccessListener<? super T> listener);

    /** Adds a failure listener, run on the executor. */
    public abstract Task<T> addOnFailureListener(Executor executor, OnFailureListener listener);

    /** Whether the task completed with a result. */
    public abstract boolean isSuccessful();

    /** The result; throws IllegalStateException if the task is not done or failed. */
    public abstract T getResult();
}
