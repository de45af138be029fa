/*
 * Drives the vehicle-browsing screens under Robolectric. These are the category chooser, the main
 * screen that loads the vehicle list in the background, and the year, make and model lists with
 * their search boxes, feature widgets and bottom controls. Remote-config server values are seeded
 * before a screen starts. start builds the screen, and tap, next and open follow the intents it
 * fires, so data moves between screens only in intent extras. Background work is waited on with
 * await, and events and loaded vehicles are read back through static calls.
 */
package com.ixtero.vehicle.upto2020;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.*;

import com.UpTopApps.ixtero.R;
import com.ixtero.vehicle.upto2020.change.ActivityWebView;

import app.data.vehicle.*;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import java.time.Duration;
import java.util.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class VehicleScreensTest {
    /**
     * Plan controls shared by the year, make and model screens; checkBar expects each one to open
     * SettingsActivity.
     */
    static final int[] BAR = {R.id.btn_setting, R.id.btnHideAds, R.id.layoutAdFree};

    @Before
    public void reset() {
        StaticState.reset();
    }

    static <T extends Activity> T start(Class<T> c, Intent i) {
        T a = Robolectric.buildActivity(c, i).setup().get();
        // Runs the tasks already due on the paused main looper so posted view updates land before
        // any assertion; delayed tasks need idleFor, as in await.
        shadowOf(getMainLooper()).idle();
        return a;
    }

    static Intent next(Activity a, Class<?> c) {
        // Each call consumes one started intent, so intents must be read in the order they were
        // fired. If nothing was started, the next line throws NullPointerException rather than
        // failing an assertion.
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(c.getName(), i.getComponent().getClassName());
        return i;
    }

    static Intent tap(Activity a, int id, Class<?> c) {
        a.findViewById(id).performClick();
        return next(a, c);
    }

    /**
     * Starts c with the very intent that from fired, so the extras it set, such as year and make,
     * reach the new screen.
     */
    static <T extends Activity> T open(Activity from, Class<T> c) {
        return start(c, next(from, c));
    }

    static void shown(boolean shown, View v) {
        // Only VISIBLE or GONE is expected, so an INVISIBLE view fails either check.
        assertEquals(shown ? View.VISIBLE : View.GONE, v.getVisibility());
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Lets background work (loading the cars, an image) post back to the main looper. */
    static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Polls for up to 300 rounds, each sleeping 10 ms of real time so worker threads progress,
        // then advancing the looper by 20 ms. That is about 3 s real and 6 s simulated in all. It
        // returns quietly on timeout, leaving the caller's next assertion to report it.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    static YearsActivity years() throws Exception {
        MainActivity m = start(MainActivity.class, null);
        // Waits for the load first, because Start with an empty list reloads instead of opening
        // the years screen.
        await(() -> !VehicleDataStore.getInstance().vehicles.isEmpty());
        return start(YearsActivity.class, tap(m, R.id.btn_start, YearsActivity.class));
    }

    static List<String> rows(ListView l) {
        List<String> r = new ArrayList<>();
        for (int i = 0; i < l.getAdapter().getCount(); i++) {
            // Builds each row with a null convertView and casts it to TextView, so any other row
            // layout throws ClassCastException.
            r.add(((TextView) l.getAdapter().getView(i, null, l)).getText().toString());
        }
        return r;
    }

    static String pick(Activity a, ListView l, int position) {
        l.performItemClick(null, position, 0);
        return ((VehicleInfo) next(a, CarDetailsActivity.class).getSerializableExtra("data")).model;
    }

    /**
     * The tests read the list right after this without idling the looper, so filtering has to
     * happen at once in the field's text listener.
     */
    static void search(Activity a, String key) {
        ((EditText) a.findViewById(R.id.edit_search)).setText(key);
    }

    static org.json.JSONObject lastEvent(String name) {
        MixpanelAPI.Event e = StaticState.lastEvent();
        assertEquals(name, e.name);
        return e.properties;
    }

    /** The controls that open the plans, then chat and back. */
    static void checkBar(Activity a, int... plans) {
        // Each plan control must open SettingsActivity and chat must open ChatActivity; the back
        // image then finishes the screen, so this call goes last in a test.
        for (int id : plans) {
            tap(a, id, SettingsActivity.class);
        }
        tap(a, R.id.btbLiveChat, ChatActivity.class);
        a.findViewById(R.id.imgBack).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void categoryButtonsAndTopFeature() throws Exception {
        FirebaseRemoteConfig.setServerValue("top_feature_web_page_title", "Trees");
        SelectCateogryActivity a = start(SelectCateogryActivity.class, null);
        tap(a, R.id.btn_electric_vehicle, MainActivity.class);
        tap(a, R.id.btn_non_electric_vehicle, MainActivity.class);
        shown(true, a.findViewById(R.id.topFeatureLayout));
        assertEquals("Plant a tree", text(a, R.id.tlfTitle));
        assertEquals("Offset the carbon of your car by planting trees.", text(a, R.id.tlfDesc));
        assertEquals("Plant now", text(a, R.id.btnAction));
        Intent web = tap(a, R.id.btnAction, ActivityWebView.class);
        assertEquals("Trees", web.getStringExtra("txtTitle"));
        assertEquals("https://example.com/plant", web.getStringExtra("url"));
        // Index 0 of the event list is read, not the latest event, so the action click must be the
        // first event recorded.
        assertEquals("ActionClick - SelectCateogryActivity", MixpanelAPI.events().get(0).name);
        ImageView image = a.findViewById(R.id.imgTlf);
        // The image arrives from background work, so the drawable is set only after await has
        // advanced the looper.
        await(() -> image.getDrawable() != null);
        assertNotNull(image.getDrawable());
    }

    @Test
    public void topFeatureHiddenByConfigOrFailedFetch() {
        FirebaseRemoteConfig.setServerValue("top_left_feature", "false");
        SelectCateogryActivity a = start(SelectCateogryActivity.class, null);
        shown(false, a.findViewById(R.id.topFeatureLayout));
        FirebaseRemoteConfig.failNextFetch();
        a = start(SelectCateogryActivity.class, null);
        assertEquals("Fetch failed", ShadowToast.getTextOfLatestToast());
        assertEquals("Featured", text(a, R.id.tlfTitle));
    }

    @Test
    public void mainLoadsCarsThenStartOpensYears() throws Exception {
        MainActivity m = start(MainActivity.class, null);
        assertSame(m.progressDialog, ShadowDialog.getLatestDialog());
        List<VehicleInfo> cars = VehicleDataStore.getInstance().vehicles;
        await(() -> !cars.isEmpty());
        assertFalse(m.progressDialog.isShowing());
        assertEquals(7, cars.size());
        tap(m, R.id.btn_start, YearsActivity.class);
        tap(m, R.id.layoutChat, ChatActivity.class);
        m.findViewById(R.id.layoutUpgradePro).performClick();
        // Read without next(), which checks a component class; this intent is checked by its data
        // URI instead.
        assertEquals("market://details?id=com.example.proapp", shadowOf(m).getNextStartedActivity().getDataString());
        // With no vehicles, Start loads them again instead of opening the years.
        cars.clear();
        m.findViewById(R.id.btn_start).performClick();
        assertNull(shadowOf(m).getNextStartedActivity());
        await(() -> !cars.isEmpty());
        assertEquals(7, cars.size());
    }

    @Test
    public void leavingMainWhileLoadingClosesItsDialog() {
        List<Runnable> loads = new ArrayList<>();
        // Queues each AsyncTask's work instead of running it, so the load is still pending when
        // the activity is torn down.
        ShadowPausedAsyncTask.overrideExecutor(loads::add);
        org.robolectric.android.controller.ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        android.app.ProgressDialog dialog = c.get().progressDialog;
        assertTrue(dialog.isShowing());
        c.pause().stop().destroy();
        assertFalse(dialog.isShowing());
        // The queued load runs after the activity is gone and still fills the shared store with
        // all seven vehicles.
        loads.forEach(Runnable::run);
        shadowOf(getMainLooper()).idle();
        assertEquals(7, VehicleDataStore.getInstance().vehicles.size());
    }

    @Test
    public void yearsListSearchAndNavigation() throws Exception {
        YearsActivity y = years();
        List<String> all = Arrays.asList("2021", "2020", "2019");
        assertEquals(all, rows(y.yearList));
        search(y, "2019 FORD");
        // Search matches tokens case-insensitively across year and make, and result rows put
        // model, make and year on separate lines; "2019 FORD" leaves two rows.
        assertEquals(Arrays.asList("Focus\nFord\n2019", "Escape\nFord\n2019"), rows(y.yearList));
        search(y, "focus ford");
        assertEquals("Focus", pick(y, y.yearList, 0));
        y.findViewById(R.id.btn_cancel).performClick();
        assertEquals(all, rows(y.yearList));
        y.yearList.performItemClick(null, 1, 0);
        assertEquals("2020", next(y, MakeActivity.class).getStringExtra("year"));
        checkBar(y, BAR);
    }

    @Test
    public void makesOfYearFeatureAndNavigation() throws Exception {
        FirebaseRemoteConfig.setServerValue("small_widget_redirect_title", "Impact");
        YearsActivity y = years();
        y.yearList.performItemClick(null, 1, 0);
        MakeActivity mk = open(y, MakeActivity.class);
        assertEquals("> 2020 >", text(mk, R.id.tv_title));
        assertEquals(Arrays.asList("Chevrolet", "Toyota"), rows(mk.listMake));
        // honda is not among the 2020 makes listed above, yet the second search row opens an
        // Accord, so this search is not limited to the chosen year.
        search(mk, "honda");
        assertEquals("Accord", pick(mk, mk.listMake, 1));
        mk.findViewById(R.id.btn_cancel).performClick();
        mk.listMake.performItemClick(null, 1, 0);
        Intent model = next(mk, ModelActivity.class);
        assertEquals("2020", model.getStringExtra("year"));
        assertEquals("Toyota", model.getStringExtra("make"));
        shown(true, mk.binding.makeFeatureLayout);
        assertEquals("Reduce your impact", mk.binding.titleText.getText().toString());
        shown(true, mk.binding.makeFeatureLottie);
        mk.binding.makeFeatureLayout.performClick();
        Intent web = next(mk, ActivityWebView.class);
        assertEquals("Impact", web.getStringExtra("txtTitle"));
        assertEquals("https://example.com/impact", web.getStringExtra("url"));
        lastEvent("ActionClick - MakeActivity");
        checkBar(mk, BAR);
    }

    @Test
    public void makeFeatureFollowsConfig() {
        // Started directly with only a year extra; these two values hide the feature widget and
        // show a still image in place of the Lottie view.
        FirebaseRemoteConfig.setServerValue("make_feature_widget", "false");
        FirebaseRemoteConfig.setServerValue("make_feature_is_image", "true");
        MakeActivity mk = start(MakeActivity.class, new Intent().putExtra("year", "2020"));
        shown(false, mk.binding.makeFeatureLayout);
        shown(false, mk.binding.makeFeatureLottie);
        shown(true, mk.binding.makeFeatureImage);
    }

    @Test
    public void modelsOfYearAndMakeOpenTheirProcedure() throws Exception {
        YearsActivity y = years();
        List<VehicleInfo> cars = VehicleDataStore.getInstance().vehicles;
        // Appends a repeat of the first loaded vehicle to the shared list before the year is
        // picked, so the screens below work on a list holding a duplicate.
        cars.add(cars.get(0));
        y.yearList.performItemClick(null, 2, 0);
        MakeActivity mk = open(y, MakeActivity.class);
        mk.listMake.performItemClick(null, 0, 0);
        ModelActivity md = open(mk, ModelActivity.class);
        assertEquals("> 2019 > Ford >", text(md, R.id.tv_title));
        android.text.Spanned title = (android.text.Spanned) ((TextView) md.findViewById(R.id.tv_title)).getText();
        assertEquals(3, title.getSpans(0, title.length(), android.text.style.StyleSpan.class).length);
        assertEquals(Arrays.asList("Escape", "Focus"), rows(md.listModel));
        assertEquals("Focus", pick(md, md.listModel, 1));
        assertEquals("Focus", lastEvent("isSearching - ModelActivity").getString("aa_ModelSelection"));
        search(md, "2021 accord");
        assertEquals("Accord", pick(md, md.listModel, 0));
        assertEquals("Honda", lastEvent("isSearching - ModelActivity").getString("aa_YearSelection"));
        // Cancel brings back the models of the year and make from the intent, not the last search
        // results.
        md.findViewById(R.id.btn_cancel).performClick();
        assertEquals(Arrays.asList("Escape", "Focus"), rows(md.listModel));
        md.binding.makeFeatureLayout.performClick();
        assertEquals("https://example.com/impact", next(md, ActivityWebView.class).getStringExtra("url"));
        lastEvent("ActionClick - ModelActivity");
        checkBar(md, BAR);
    }
}
