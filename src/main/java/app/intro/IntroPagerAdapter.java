/*
 * Supplies a view pager with fragments built from a list of IntroPage items. The list is kept by
 * reference, so getCount() reports its current size. The given FragmentManager is the one the base
 * adapter uses to add and reuse the fragments it returns.
 */
package app.intro;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class IntroPagerAdapter extends FragmentPagerAdapter {

    public ArrayList<IntroPage> pages;

    public IntroPagerAdapter(FragmentManager fm, ArrayList<IntroPage> p) {
        super(fm);
        pages = p;
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    /**
     * Gives each page an IntroFragment that reads its IntroPage under "TAGITEM".
     */
    @Override
    public Fragment getItem(int position) {
        IntroFragment fragment = new IntroFragment();
        // A new Bundle for each fragment keeps every page's arguments separate.
        Bundle args = new Bundle();
        args.putParcelable("TAGITEM", pages.get(position));
        fragment.setArguments(args);
        return fragment;
    }

}
