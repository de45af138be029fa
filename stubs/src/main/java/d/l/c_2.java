package d.l;

/** Stand-in for the data-binding DataBindingComponent interface (d.l.c). */
public interface c_2 {
}
