// Stands in for the Play services task completion source (TaskCompletionSource).
package e.g.b.b.n;

public class j_2<T> {
    public final i0<T> a = new i0<>();

    /** Completes the task with a result; false if it was already complete. */
    public boolean setResult(T result) {
        return a.complete(result, null);
    }

    /** Completes the task with a failure; false if it was already complete. */
    public boolean setException(Exception e) {
        return a.complete(null, e);
    }
}
