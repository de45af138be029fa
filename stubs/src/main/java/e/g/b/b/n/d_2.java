// Stands in for the Play services task completion listener (OnCompleteListener).
package e.g.b.b.n;

public interface d_2<T> {
    void a(i_2<T> task);
}
