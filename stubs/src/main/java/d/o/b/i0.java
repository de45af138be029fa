package d.o.b;

/** Stand-in for androidx FragmentPagerAdapter (d.o.b.i0): gives the fragment of each page. */
public abstract class i0 {
    public i0(b0 fragmentManager) {
    }

    /** The number of pages. */
    public abstract int c();

    /** The fragment of the page at position (getItem). */
    public abstract m a(int position);
}
