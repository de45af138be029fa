// Stands in for the Play services task failure listener (OnFailureListener).
package e.g.b.b.n;

public interface e_2 {
    void e(Exception e);
}
