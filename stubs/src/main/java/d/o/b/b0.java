package d.o.b;

/** Stand-in for androidx FragmentManager (d.o.b.b0): what an activity hands its page adapter. */
public class b0 {
}
