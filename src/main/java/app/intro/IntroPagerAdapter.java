package app.intro;

import android.os.Bundle;

import d.o.b.b0;
import d.o.b.i0;
import d.o.b.m;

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

    /**
     * Gives each page an IntroFragment that reads its IntroPage under "TAGITEM".
     */
    @Override
    public m a(int position) {
        IntroFragment fragment = new IntroFragment();
        fragment.t_2 = new Bundle();
        fragment.t_2.putParcelable("TAGITEM", pages.get(position));
        return fragment;
    }

}
