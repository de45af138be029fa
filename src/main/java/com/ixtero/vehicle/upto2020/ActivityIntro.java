/*
 * Shows a four-page swipeable intro built from drawable images and finishes the activity when the
 * user skips or moves past the last page. onCreate wires the views and click listeners, then fills
 * the adapter. From then on, a page change from swiping or from the next button goes through
 * updateIndicators, which marks the current page's dot, hides skip on the last page and swaps the
 * next image for a done image.
 */
package com.ixtero.vehicle.upto2020;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.UpTopApps.ixtero.R;

import app.intro.IntroPage;
import app.intro.IntroPagerAdapter;

import java.util.ArrayList;

/**
 * Intro screen: a pager with four page indicators and skip/next buttons.
 */
public class ActivityIntro extends AppCompatActivity implements View.OnClickListener {

    public static final int START_PAGE = 0;
    public ViewPager pager;

    public ArrayList<IntroPage> pages;
    public IntroPagerAdapter pagerAdapter;
    public ImageView indicator1, indicator2, indicator3, indicator4, nextButton, skipButton;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activity_intro);

        pager = findViewById(R.id.intro_container);
        skipButton = (ImageView) findViewById(R.id.btn_skip);
        nextButton = (ImageView) findViewById(R.id.btn_next);

        indicator1 = (ImageView) findViewById(R.id.img_1);
        indicator2 = (ImageView) findViewById(R.id.img_2);
        indicator3 = (ImageView) findViewById(R.id.img_3);
        indicator4 = (ImageView) findViewById(R.id.img_4);

        skipButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);

        // onPageSelected fires for swipes and for setCurrentItem changes alike, so the indicators
        // follow the page either way; the scroll callbacks are left empty because nothing else
        // needs them.
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(final int position) {
                updateIndicators();
            }

            @Override public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {

            }

            @Override public void onPageScrollStateChanged(final int position) {

            }
        });

        // Pages are added in order, so list index 0 to 3 equals the pager position that
        // updateIndicators switches on; adding a page also needs a new indicator view and a new
        // case.
        pages = new ArrayList<IntroPage>();
        pages.add(new IntroPage(R.drawable.intro_page_1));
        pages.add(new IntroPage(R.drawable.intro_page_2));
        pages.add(new IntroPage(R.drawable.intro_page_3));
        pages.add(new IntroPage(R.drawable.intro_page_4));

        pagerAdapter = new IntroPagerAdapter(getSupportFragmentManager(), pages);
        pager.setAdapter(pagerAdapter);
    }

    public final void updateIndicators() {

        // Positions other than 0 to 3 match no case and leave every image unchanged.
        switch (pager.getCurrentItem()) {
            case 0:
                indicator1.setImageResource(R.drawable.pagination_selected);
                indicator2.setImageResource(R.drawable.pagination_unselected);
                indicator3.setImageResource(R.drawable.pagination_unselected);
                indicator4.setImageResource(R.drawable.pagination_unselected);
                skipButton.setVisibility(View.VISIBLE);
                nextButton.setImageResource(R.drawable.btn_next);
                break;

            case 1:
                indicator1.setImageResource(R.drawable.pagination_unselected);
                indicator2.setImageResource(R.drawable.pagination_selected);
                indicator3.setImageResource(R.drawable.pagination_unselected);
                indicator4.setImageResource(R.drawable.pagination_unselected);
                skipButton.setVisibility(View.VISIBLE);
                nextButton.setImageResource(R.drawable.btn_next);
                break;

            case 2:
                indicator1.setImageResource(R.drawable.pagination_unselected);
                indicator2.setImageResource(R.drawable.pagination_unselected);
                indicator3.setImageResource(R.drawable.pagination_selected);
                indicator4.setImageResource(R.drawable.pagination_unselected);
                skipButton.setVisibility(View.VISIBLE);
                nextButton.setImageResource(R.drawable.btn_next);
                break;

            case 3:
                indicator1.setImageResource(R.drawable.pagination_unselected);
                indicator2.setImageResource(R.drawable.pagination_unselected);
                indicator3.setImageResource(R.drawable.pagination_unselected);
                indicator4.setImageResource(R.drawable.pagination_selected);
                // INVISIBLE hides skip while still keeping its space in the layout.
                skipButton.setVisibility(View.INVISIBLE);
                nextButton.setImageResource(R.drawable.btn_done);
                break;
        }
    }

    @Override public void onClick(View v) {
        // Skip ends the activity whatever page is showing; there is no return, but the next check
        // fails because v is not nextButton.
        if (v == skipButton) {
            finish();
        }

        if (v == nextButton) {
            // With four pages the last index is 3: from pages 0 to 2 a tap advances one page, and
            // on page 3 it finishes instead.
            if (pager.getCurrentItem() != pages.size() - 1)
                pager.setCurrentItem(pager.getCurrentItem() + 1);
            else
                finish();

            // Runs after either branch; when setCurrentItem changed the page, onPageSelected has
            // already called updateIndicators, so this call repeats the same work.
            updateIndicators();
        }
    }
}
