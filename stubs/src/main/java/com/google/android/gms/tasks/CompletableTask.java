// Stands in for the Play services task implementation: the task the other stand-ins return.
// Listeners added after completion still run, on their executor.
package com.google.android.gms.tasks;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

final class CompletableTask<T> extends Task<T> {
    private final List<Runnable> pending = new ArrayList<>();
    private boolean done;
    private T result;
    private Exception exception;

    boolean complete(T value, Exception e) {
        List<Runnable> toRun;
        synchronized (this) {
            if (done) {
                return false;
            }
            done = true;
            result = value;
            exception = e;
            toRun = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable r : toRun) {
            r.run();
        }
        return true;
    }

    // Runs the delivery now if the task is complete, otherwise once it completes.
    private void add(Runnable delivery) {
        synchronized (this) {
            if (!done) {
                pending.add(delivery);
                return;
            }
        }
        delivery.run();
    }

    @Override
    public Task<T> addOnCompleteListener(final OnCompleteListener<T> listener) {
        return addOnCompleteListener(null, listener);
    }

    /** Runs listener on the main thread once complete; skipped if activity (when given) is destroyed. */
    @Override
    public Task<T> addOnCompleteListener(final Activity activity, final OnCompleteListener<T> listener) {
        // Play services removes an activity-scoped listener at the activity's onStop; here it is
        // only skipped if the activity is destroyed when delivery runs.
        add(() -> TaskExecutors.MAIN_THREAD.execute(() -> {
            if (activity == null || !activity.isDestroyed()) {
                listener.onComplete(CompletableTask.this);
            }
        }));
        return this;
    }

    @Override
    public Task<T> addOnSuccessListener(final Executor executor, final OnSuccessListener<? super T> listener) {
        add(() -> {
            if (exception == null) {
                executor.execute(() -> listener.onSuccess(result));
            }
        });
        return this;
    }

    @Override
    public Task<T> addOnFailureListener(final Executor executor, final OnFailureListener listener) {
        add(() -> {
            if (exception != null) {
                executor.execute(() -> listener.onFailure(exception));
            }
        });
        return this;
    }

    @Override
    public synchronized boolean isSuccessful() {
        return done && exception == null;
    }

    @Override
    public synchronized T getResult() {
        if (!done) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (exception != null) {
            // Play services throws RuntimeExecutionException for a failed task, not
            // IllegalStateException.
            throw new IllegalStateException("Task failed", exception);
        }
        return result;
    }
}
