// Stands in for the Play services task implementation: the task the other stand-ins return.
// Listeners added after completion still run, on their executor.
package e.g.b.b.n;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class i0<T> extends i_2<T> {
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
    public i_2<T> c(final d_2<T> listener) {
        return b(null, listener);
    }

    /** Runs listener on the main thread once complete; skipped if activity (when given) is destroyed. */
    @Override
    public i_2<T> b(final Activity activity, final d_2<T> listener) {
        add(() -> k_2.a.execute(() -> {
            if (activity == null || !activity.isDestroyed()) {
                listener.a(i0.this);
            }
        }));
        return this;
    }

    @Override
    public i_2<T> h(final Executor executor, final f_2<? super T> listener) {
        add(() -> {
            if (exception == null) {
                executor.execute(() -> listener.a(result));
            }
        });
        return this;
    }

    @Override
    public i_2<T> f(final Executor executor, final e_2 listener) {
        add(() -> {
            if (exception != null) {
                executor.execute(() -> listener.e(exception));
            }
        });
        return this;
    }

    @Override
    public synchronized boolean r() {
        return done && exception == null;
    }

    @Override
    public synchronized T n() {
        if (!done) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (exception != null) {
            throw new IllegalStateException("Task failed", exception);
        }
        return result;
    }
}
