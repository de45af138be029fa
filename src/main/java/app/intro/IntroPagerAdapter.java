package app.intro;

import d.o.b.b0;
import d.o.b.i0;

import java.util.ArrayList;

public class IntroPagerAdapter extends i0 {

    public ArrayList<IntroPage> pages;

    public IntroPagerAdapter(b0 fm, ArrayList<IntroPage> p) {
        super(fm);
        pages = p;
    }

    /**
     * Follows the caller's list, which is held, not copied.
     */
    @Override
    public int c() {
        return pages.size();
    }

}
