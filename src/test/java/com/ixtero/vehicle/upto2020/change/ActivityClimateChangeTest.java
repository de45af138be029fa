/*
 * Walks ActivityClimateChange's four-step stepper form under Robolectric, reaching it through the
 * intent that HomeActivity's plant-trees button fires. The helpers firstStep and plant each tap
 * one step's button. Each then asserts the logged event, the steps marked complete and which step
 * is expanded, and plant also checks the payment page intent. The move to the third step is posted
 * with a delay, so the tests advance the paused main looper by hand to see when it happens.
 */
package com.ixtero.vehicle.upto2020.change;

import static com.ixtero.vehicle.upto2020.StaticState.lastEvent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.UpTopApps.ixtero.R;
import com.ixtero.vehicle.upto2020.StaticState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ActivityClimateChangeTest {
    private ActivityClimateChange climate;

    @Before
    public void setUp() {
        StaticState.reset();
        // Setup goes through HomeActivity so the screen under test is built from the intent Home
        // actually sends, extras included.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.btnPlantTrees).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(ActivityClimateChange.class.getName(), intent.getComponent().getClassName());
        climate = Robolectric.buildActivity(ActivityClimateChange.class, intent).setup().get();
    }

    private boolean open(int step) {
        // A step counts as open when the second child of its layout, taken as its content area, is
        // visible. A layout with fewer than two children makes getChildAt return null, and this
        // line then throws.
        return climate.stepperForm.stepLayouts.get(step).getChildAt(1).getVisibility() == View.VISIBLE;
    }

    /**
     * Either first-step choice must complete step 0, collapse it and expand step 1, with the
     * bottom bar still hidden.
     */
    private void firstStep(int buttonId, String action) throws Exception {
        climate.findViewById(buttonId).performClick();
        assertEquals("Action ActivityClimateChange", lastEvent().name);
        assertEquals(action, lastEvent().properties.getString("Action"));
        assertTrue(climate.stepperForm.completedSteps[0]);
        assertTrue(open(1));
        assertFalse(open(0));
        assertEquals(View.GONE, climate.layoutBottom.getVisibility());
    }

    private Intent plant(int buttonId, String quantity) throws Exception {
        climate.findViewById(buttonId).performClick();
        assertTrue(climate.stepperForm.completedSteps[1]);
        assertEquals("Plant - ActivityClimateChange", lastEvent().name);
        assertEquals(quantity, lastEvent().properties.getString("Quantity"));
        Intent web = shadowOf(climate).getNextStartedActivity();
        assertEquals(ActivityWebView.class.getName(), web.getComponent().getClassName());
        assertEquals("Plant", web.getStringExtra("txtTitle"));
        return web;
    }

    @Test
    public void stepsLeadThroughPlantingToNextAndAskName() throws Exception {
        String[] titles = {"Climate Change", "Counteract Climate Impact", "Surprise", "Done"};
        assertEquals(4, climate.stepperForm.stepLayouts.size());
        for (int i = 0; i < 4; i++) {
            assertEquals(titles[i], climate.stepperForm.stepsTitlesViews.get(i).getText().toString());
        }
        assertTrue(open(0));
        assertFalse(open(1));
        assertEquals(View.GONE, climate.layoutBottom.getVisibility());

        firstStep(R.id.btnReduceImpact, "Reduce Impact");
        Intent web = plant(R.id.btnPlantMultipleTree, "Multiple");
        assertEquals("https://buy.stripe.com/PAYMENT_LINK_MULTIPLE", web.getStringExtra("url"));

        // The move to step 2 is delayed. After 899 ms step 1 is still open and the bar hidden; one
        // more millisecond, 900 in all, opens step 2 and shows the bar.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(899));
        assertTrue(open(1));
        assertEquals(View.GONE, climate.layoutBottom.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertTrue(open(2));
        assertTrue(climate.stepperForm.completedSteps[2]);
        assertEquals(View.VISIBLE, climate.layoutBottom.getVisibility());
        ActivityWebView page = Robolectric.buildActivity(ActivityWebView.class, web).setup().get();
        assertEquals("Plant", ((TextView) page.findViewById(R.id.txtTitle)).getText().toString());

        climate.findViewById(R.id.btnNext).performClick();
        // Next stores hasClimatePageShown in the preferences file named after the package, logs a
        // Next action, opens AskNameActivity and finishes this screen.
        assertTrue(climate.getSharedPreferences(climate.getPackageName(), 0).getBoolean("hasClimatePageShown", false));
        assertEquals("Action ActivityClimateChange", lastEvent().name);
        assertEquals("Next", lastEvent().properties.getString("Action"));
        assertEquals(AskNameActivity.class.getName(),
                shadowOf(climate).getNextStartedActivity().getComponent().getClassName());
        assertTrue(climate.isFinishing());
    }

    @Test
    public void ignoreAndPlantSingleTrackTheirOwnChoice() throws Exception {
        firstStep(R.id.btnIgnore, "Ignore");
        Intent web = plant(R.id.btnPlantSingleTree, "Single");
        assertEquals("https://buy.stripe.com/PAYMENT_LINK_SINGLE", web.getStringExtra("url"));
        // Here the whole 900 ms is advanced at once, the least the first test showed to be enough.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        assertTrue(open(2));
        assertEquals(View.VISIBLE, climate.layoutBottom.getVisibility());
    }
}
