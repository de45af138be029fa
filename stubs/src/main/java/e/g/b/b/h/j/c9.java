// Stands in for the Play services Tasks.call: runs a Callable on an executor as a task.
package e.g.b.b.h.j;

import e.g.b.b.n.i_2;
import e.g.b.b.n.j_2;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class c9 {
    private c9() {
    }

    public static <T> i_2<T> c(Executor executor, final Callable<T> callable) {
        final j_2<T> source = new j_2<>();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    source.setResult(callable.call());
                } catch (Exception e) {
                    source.setException(e);
                }
            }
        });
        return source.a;
    }
}
