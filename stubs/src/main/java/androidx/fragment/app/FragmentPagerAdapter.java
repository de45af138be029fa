package androidx.fragment.app;

/** Stand-in for androidx FragmentPagerAdapter: gives the fragment of each page. */
public abstract class FragmentPagerAdapter {
    public FragmentPagerAdapter(FragmentManager fm) {
    }

    /** The number of pages. */
    public abstract int getCount();

    /** The fragment of the page at position. */
    public abstract Fragment getItem(int position);
}
