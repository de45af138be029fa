// Stands in for the Play services task completion source (TaskCompletionSource).
package com.google.android.gms.tasks;

public class TaskCompletionSource<T> {
    private final CompletableTask<T> task = new CompletableTask<>();

    /** The task this source completes. */
    public Task<T> getTask() {
        return task;
    }

    /** Completes the task with a result; false if it was already complete. */
    public boolean setResult(T result) {
        return task.complete(result, null);
    }

    /** Completes the task with a failure; false if it was already complete. */
    public boolean setException(Exception e) {
        return task.complete(null, e);
    }
}
