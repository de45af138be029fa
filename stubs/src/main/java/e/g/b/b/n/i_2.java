// Stands in for the Play services task API (com.google.android.gms.tasks.Task).
package e.g.b.b.n;

import android.app.Activity;

import java.util.concurrent.Executor;

public abstract class i_2<T> {
    /** Adds a completion listener, run on the main thread. */
    public abstract i_2<T> c(d_2<T> listener);

    /** Adds a completion listener for an activity, run on the main thread unless it was destroyed. */
    public abstract i_2<T> b(Activity activity, d_2<T> listener);

    /** Adds a success listener, run on the executor. */
    public abstract i_2<T> h(Executor executor, f_2<? super T> listener);

    /** Adds a failure listener, run on the executor. */
    public abstract i_2<T> f(Executor executor, e_2 listener);

    /** Whether the task completed with a result. */
    public abstract boolean r();

    /** The result; throws IllegalStateException if the task is not done or failed. */
    public abstract T n();
}
