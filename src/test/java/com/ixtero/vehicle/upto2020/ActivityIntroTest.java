/*
 * Reaches ActivityIntro as the app does. setUp marks the email as entered, types a name on
 * AskNameActivity, clicks Continue and starts ActivityIntro from the intent that click produced.
 * For one page, assertPage checks the page image, all four indicators, the skip button's
 * visibility and the next button's drawable. The tests then walk the pages with next or leave
 * early with skip.
 */
package com.ixtero.vehicle.upto2020;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.UpTopApps.ixtero.R;
import com.ixtero.vehicle.upto2020.change.AskNameActivity;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class ActivityIntroTest {
    private ActivityIntro intro;

    @Before
    public void setUp() {
        StaticState.reset();
        Context app = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the flag is stored before AskNameActivity is built.
        app.getSharedPreferences(app.getPackageName(), 0).edit().putBoolean("hasEmailEntered", true).commit();
        AskNameActivity ask = Robolectric.buildActivity(AskNameActivity.class).setup().get();
        ((EditText) ask.findViewById(R.id.edit_text_name)).setText("Sam");
        ArrayList<View> continueButton = new ArrayList<>();
        // The button is matched by its shown text, and get(0) takes the first match.
        ask.getWindow().getDecorView().findViewsWithText(continueButton, "Continue", View.FIND_VIEWS_WITH_TEXT);
        continueButton.get(0).performClick();
        Intent intent = shadowOf(ask).getNextStartedActivity();
        assertEquals(ActivityIntro.class.getName(), intent.getComponent().getClassName());
        intro = Robolectric.buildActivity(ActivityIntro.class, intent).setup().get();
    }

    private static int res(ImageView view) {
        // Pages are compared by the drawable resource each ImageView was created from.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private void assertPage(int page) {
        int[] images = {R.drawable.intro_page_1, R.drawable.intro_page_2, R.drawable.intro_page_3, R.drawable.intro_page_4};
        int[] indicators = {R.id.img_1, R.id.img_2, R.id.img_3, R.id.img_4};
        assertEquals(images[page], res(intro.pager.findViewById(R.id.introImageView)));
        for (int i = 0; i < 4; i++) {
            assertEquals(i == page ? R.drawable.pagination_selected : R.drawable.pagination_unselected,
                    res(intro.findViewById(indicators[i])));
        }
        // On the last page, index 3, skip is hidden and next shows the done drawable.
        assertEquals(page == 3 ? View.INVISIBLE : View.VISIBLE, intro.skipButton.getVisibility());
        assertEquals(page == 3 ? R.drawable.btn_done : R.drawable.btn_next, res(intro.nextButton));
    }

    @Test
    public void nextWalksTheFourPagesThenFinishes() {
        for (int page = 0; page < 4; page++) {
            // Page 0 is checked as it opens; each later page needs one click on next first.
            if (page > 0) intro.findViewById(R.id.btn_next).performClick();
            assertPage(page);
            assertFalse(intro.isFinishing());
        }
        // A fifth click, on the done button, finishes the activity.
        intro.findViewById(R.id.btn_next).performClick();
        assertTrue(intro.isFinishing());
    }

    @Test
    public void skipFinishesFromAMiddlePage() {
        // Two clicks reach the third page, index 2, so skip is tested away from both ends.
        intro.nextButton.performClick();
        intro.nextButton.performClick();
        assertFalse(intro.isFinishing());
        intro.skipButton.performClick();
        assertTrue(intro.isFinishing());
    }
}
