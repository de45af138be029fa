/*
 * Shows one page at a time, rebuilt from the current fragment's onCreateView on each page change.
 */
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentPagerAdapter;

/** Stand-in for androidx ViewPager: shows the view of the current page's fragment. */
public class ViewPager extends FrameLayout {
    /** Told when a page is selected, scrolled, or the scroll state changes. */
    public interface OnPageChangeListener {
        void onPageSelected(int position);

        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageScrollStateChanged(int state);
    }

    private FragmentPagerAdapter adapter;
    private int currentItem;
    private OnPageChangeListener listener;

    public ViewPager(Context context) {
        super(context);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAdapter(FragmentPagerAdapter adapter) {
        this.adapter = adapter;
        currentItem = 0;
        showCurrent();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /** Moves to item, kept within 0 ... count - 1; the listener hears of a change of page. */
    public void setCurrentItem(int item) {
        if (adapter == null || adapter.getCount() <= 0) {
            return;
        }
        item = Math.max(0, Math.min(item, adapter.getCount() - 1));
        if (item == currentItem) {
            return;
        }
        currentItem = item;
        showCurrent();
        if (listener != null) {
            listener.onPageSelected(item);
        }
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        this.listener = listener;
    }

    private void showCurrent() {
        removeAllViews();
        if (adapter == null || adapter.getCount() <= 0) {
            return;
        }
        // Unlike androidx, no other page is kept, and onPageScrolled or onPageScrollStateChanged
        // is never called.
        View page = adapter.getItem(currentItem).onCreateView(LayoutInflater.from(getContext()), this, null);
        if (page != null) {
            addView(page);
        }
    }
}
