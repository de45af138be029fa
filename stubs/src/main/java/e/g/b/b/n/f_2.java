// Stands in for the Play services task success listener (OnSuccessListener).
package e.g.b.b.n;

public interface f_2<T> {
    void a(T result);
}
