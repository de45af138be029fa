/*
 * Checks the onboarding screens (name, email, vehicle type), HomeActivity and ProfileActivity
 * under Robolectric. Each screen is judged by what it writes to the app's preferences file and
 * which screen it opens next. The submit helper types into a field, clicks a control found by its
 * visible label and returns the class of the started screen, or null when the screen stays.
 * Preferences are seeded before a screen starts to steer its routing. The logged event and the
 * latest toast are read back after each click.
 */
package com.ixtero.vehicle.upto2020.change;

import static com.ixtero.vehicle.upto2020.StaticState.lastEvent;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.*;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.style.*;
import android.view.View;
import android.widget.*;

import com.UpTopApps.ixtero.R;
import com.ixtero.vehicle.upto2020.StaticState;
import com.ixtero.vehicle.upto2020.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;

import java.util.*;

/** The onboarding screens, HomeActivity and the ProfileActivity it opens. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {
    SharedPreferences prefs;

    @Before
    public void setUp() {
        StaticState.reset();
        // The preferences file the screens read and write, opened with mode 0; tests seed it with
        // commit so the values are written before an activity starts.
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("com.UpTopApps.ixtero", 0);
    }

    /** Types into field (if not 0), clicks the control showing label; returns the screen started, or null. */
    static Class<?> submit(Activity a, int field, String text, String label) throws Exception {
        // Field 0 means click only, so setText is never called with a null text.
        if (field != 0) ((EditText) a.findViewById(field)).setText(text);
        ArrayList<View> found = new ArrayList<>();
        a.getWindow().getDecorView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        // Clicks the first view whose text contains label; with no match, get(0) throws
        // IndexOutOfBoundsException.
        found.get(0).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        // Rule checked on every submit: a screen finishes exactly when it starts another, and
        // stays open when it rejects the input.
        assertEquals(next != null, a.isFinishing());
        return next == null ? null : Class.forName(next.getComponent().getClassName());
    }

    @Test
    public void nameContinueStoresNameAndAsksEmail() throws Exception {
        assertEquals(AskEmailActivity.class,
                submit(Robolectric.setupActivity(AskNameActivity.class), R.id.edit_text_name, "Sam", "Continue"));
        assertEquals("Sam", prefs.getString("ENTERED_NAME", null));
        assertTrue(prefs.getBoolean("hasNameEntered", false));
        assertEquals("Continue - AskNameActivity {\"Action\":\"Continue\",\"Name\":\"Sam\"}", lastEvent().toString());
    }

    @Test
    public void emptyOrBlankNameStays() throws Exception {
        AskNameActivity a = Robolectric.setupActivity(AskNameActivity.class);
        // Whitespace-only input is rejected like empty input. Resetting toasts each round makes
        // the latest toast belong to this click, and the event logs the name as Empty.
        for (String name : new String[] {"", "   "}) {
            ShadowToast.reset();
            assertNull(submit(a, R.id.edit_text_name, name, "Continue"));
            assertEquals("Please enter name", ShadowToast.getTextOfLatestToast());
            assertEquals("Please enter name", a.nameEditText.getError().toString());
            assertEquals("Continue - AskNameActivity {\"Action\":\"Continue\",\"Name\":\"Empty\"}", lastEvent().toString());
        }
        assertFalse(prefs.contains("hasNameEntered"));
    }

    @Test
    public void nameSkipClearsFlagAndStoredEmailChangesRoutes() throws Exception {
        // Skip clears hasNameEntered even when it was set before.
        prefs.edit().putBoolean("hasNameEntered", true).commit();
        assertEquals(AskEmailActivity.class, submit(Robolectric.setupActivity(AskNameActivity.class), 0, null, "Skip"));
        assertFalse(prefs.getBoolean("hasNameEntered", true));
        assertEquals("Skip - AskNameActivity {\"Action\":\"Skip\",\"Name\":\"Empty\"}", lastEvent().toString());
        // Once hasEmailEntered is set, both Skip and Continue bypass the email screen and go
        // straight to ActivityIntro.
        prefs.edit().putBoolean("hasEmailEntered", true).commit();
        assertEquals(ActivityIntro.class, submit(Robolectric.setupActivity(AskNameActivity.class), 0, null, "Skip"));
        assertEquals(ActivityIntro.class,
                submit(Robolectric.setupActivity(AskNameActivity.class), R.id.edit_text_name, "Sam", "Continue"));
    }

    @Test
    public void emailContinueStoresEmailAndAsksVehicleTypeThenIntroOnceStored() throws Exception {
        assertEquals(QuestionaireActivity.class,
                submit(Robolectric.setupActivity(AskEmailActivity.class), R.id.edit_text_email, "sam@example.com", "Continue"));
        assertEquals("sam@example.com", prefs.getString("ENTERED_EMAIL", null));
        assertTrue(prefs.getBoolean("hasEmailEntered", false));
        // The second run starts with hasEmailEntered set by the first, so it opens ActivityIntro
        // instead of the questionnaire and overwrites the stored email.
        assertEquals(ActivityIntro.class,
                submit(Robolectric.setupActivity(AskEmailActivity.class), R.id.edit_text_email, "kim@example.com", "Continue"));
        assertEquals("kim@example.com", prefs.getString("ENTERED_EMAIL", null));
    }

    @Test
    public void emptyOrInvalidEmailStaysAndSkipClearsFlag() throws Exception {
        prefs.edit().putBoolean("hasEmailEntered", true).commit();
        AskEmailActivity a = Robolectric.setupActivity(AskEmailActivity.class);
        // The flag is preset so that Skip is seen to clear it. A blank address and one ending at
        // the @ each toast their own message and store nothing.
        assertNull(submit(a, R.id.edit_text_email, " ", "Continue"));
        assertEquals("Please enter Email", ShadowToast.getTextOfLatestToast());
        assertNull(submit(a, R.id.edit_text_email, "sam@", "Continue"));
        assertEquals("Please enter Valid Email", ShadowToast.getTextOfLatestToast());
        assertFalse(prefs.contains("ENTERED_EMAIL"));
        assertEquals(QuestionaireActivity.class, submit(a, 0, null, "Skip"));
        assertFalse(prefs.getBoolean("hasEmailEntered", true));
    }

    void assertSelected(Activity a, int carImage, int carTick, int suvImage, int suvTick) {
        // Checks the selection by the resource each panel's background was created from and by
        // whether each tick is visible.
        assertEquals(carImage, shadowOf(a.findViewById(R.id.layLeftServiceType).getBackground()).getCreatedFromResId());
        assertEquals(suvImage, shadowOf(a.findViewById(R.id.layRightServiceType).getBackground()).getCreatedFromResId());
        assertEquals(carTick, a.findViewById(R.id.imgLeftTickServiceType).getVisibility());
        assertEquals(suvTick, a.findViewById(R.id.imgRightTickServiceType).getVisibility());
    }

    @Test
    public void vehicleTypeTapsSwapAndNextStoresChoice() throws Exception {
        // Runs twice. Type 1 taps only the right (SUV) panel, and type 0 then taps the left (car)
        // panel too, so Next stores 1 for the right panel and 0 for the left.
        for (int type = 1; type >= 0; type--) {
            QuestionaireActivity a = Robolectric.setupActivity(QuestionaireActivity.class);
            a.findViewById(R.id.layRightServiceType).performClick();
            assertSelected(a, R.drawable.ic_service_type_car, View.GONE, R.drawable.ic_service_type_suv_selected, View.VISIBLE);
            if (type == 0) {
                a.findViewById(R.id.layLeftServiceType).performClick();
                assertSelected(a, R.drawable.ic_service_type_car_selected, View.VISIBLE, R.drawable.ic_service_type_suv, View.GONE);
            }
            assertEquals(HomeActivity.class, submit(a, 0, null, "Next"));
            assertEquals(type, prefs.getInt("SELECTED_VEHICLE_TYPE", -1));
            assertTrue(prefs.getBoolean("hasVehicleType", false));
        }
    }

    @Test
    public void homeShowsReadCountAndOpensItsScreens() {
        prefs.edit().putInt("KEY_READ_COUNT", 12).commit();
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        Spanned text = (Spanned) ((TextView) home.findViewById(R.id.tvManualReads)).getText();
        assertEquals("You have read 12 manual so far.", text.toString());
        // Every span on the text, of any type, must cover exactly the count 12; the count is drawn
        // at size 30 and in bold.
        for (Object span : text.getSpans(0, text.length(), Object.class)) {
            assertEquals("12", text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString());
        }
        assertEquals(30, text.getSpans(0, 99, AbsoluteSizeSpan.class)[0].getSize());
        assertEquals(Typeface.BOLD, text.getSpans(0, 99, StyleSpan.class)[0].getStyle());

        ArrayList<View> profile = new ArrayList<>();
        home.getWindow().getDecorView().findViewsWithText(profile, "Profile", View.FIND_VIEWS_WITH_TEXT);
        View[] controls = {home.findViewById(R.id.btn_start), home.findViewById(R.id.btnPlantTrees), profile.get(0)};
        Class<?>[] opens = {SelectCateogryActivity.class, ActivityClimateChange.class, ProfileActivity.class};
        // Home stays open while it starts the category, climate and profile screens in turn.
        for (int i = 0; i < 3; i++) {
            controls[i].performClick();
            assertEquals(opens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
        assertFalse(home.isFinishing());
    }

    @Test
    public void profileShowsStoredValuesAndUpdatesThem() throws Exception {
        prefs.edit().putBoolean("hasEmailEntered", true).putString("ENTERED_EMAIL", "sam@example.com")
                .putBoolean("hasNameEntered", true).putString("ENTERED_NAME", "Sam")
                .putBoolean("hasVehicleType", true).putInt("SELECTED_VEHICLE_TYPE", 1).commit();
        ProfileActivity p = Robolectric.setupActivity(ProfileActivity.class);
        // Seeded values fill the form: the email goes in the first field and the name in the
        // second, and type 1 shows the SUV panel selected.
        assertEquals("sam@example.com", p.binding.firstEdit.getText().toString());
        assertEquals("Sam", p.binding.secondEdit.getText().toString());
        assertEquals(R.drawable.ic_service_type_suv_selected, shadowOf(p.binding.secondPanel.getBackground()).getCreatedFromResId());
        assertEquals(View.VISIBLE, p.binding.secondIcon.getVisibility());

        // Update with only the name changed keeps the stored email and type; tapping the first
        // panel afterwards changes the stored type to 0.
        submit(p, R.id.edit_text_name, "Kim", "Update");
        assertEquals("User Profile Updated Successfully", ShadowToast.getTextOfLatestToast());
        assertEquals("Kim", prefs.getString("ENTERED_NAME", null));
        assertEquals("sam@example.com", prefs.getString("ENTERED_EMAIL", null));
        assertEquals(1, prefs.getInt("SELECTED_VEHICLE_TYPE", -1));
        p.binding.firstPanel.performClick();
        submit(p, 0, null, "Update");
        assertEquals(0, prefs.getInt("SELECTED_VEHICLE_TYPE", -1));
    }

    @Test
    public void profileUpdateChecksEmailThenNameBeforeStoringWithFlags() throws Exception {
        ProfileActivity p = Robolectric.setupActivity(ProfileActivity.class);
        String[][] cases = {{"", "", "Please enter Email"}, {"sam@", "", "Please enter Valid Email"},
                {"sam@example.com", " ", "Please enter name"}, {"sam@example.com", "Kim", "User Profile Updated Successfully"}};
        // The cases run in order against one screen and show the order of the checks: empty email,
        // invalid email, blank name, then success. Each shows exactly one toast, and ENTERED_EMAIL
        // is written only on success.
        for (String[] c : cases) {
            ShadowToast.reset();
            p.binding.secondEdit.setText(c[1]);
            submit(p, R.id.edit_text_email, c[0], "Update");
            assertEquals(c[2], ShadowToast.getTextOfLatestToast());
            assertEquals(1, ShadowToast.shownToastCount());
            assertEquals(c[1].equals("Kim"), prefs.contains("ENTERED_EMAIL"));
        }
        // Success sets all three flags and stores type 0 although no panel was tapped in this
        // test.
        assertTrue(prefs.getBoolean("hasEmailEntered", false) && prefs.getBoolean("hasNameEntered", false)
                && prefs.getBoolean("hasVehicleType", false) && prefs.getInt("SELECTED_VEHICLE_TYPE", -1) == 0);
    }
}
