/*
 * Drives the vehicle reset-details screen end to end under Robolectric. Each test puts one
 * vehicle, parsed from a loose JSON string, into the shared vehicle store, opens the 2019 Ford
 * model list, taps its first row and takes the details screen that tap starts. Tests then tap
 * controls and check the procedure text, the font size and face, the started intents, analytics
 * events, ad requests, remote-config visibility and the listen screen's text-to-speech engine.
 * Shared statics are cleared before each test, so events and store contents start empty.
 */
package com.ixtero.vehicle.upto2020;

import static com.ixtero.vehicle.upto2020.VehicleScreensTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Typeface;
import android.speech.tts.TextToSpeech;
import android.widget.TextView;

import com.UpTopApps.ixtero.R;
import com.ixtero.vehicle.upto2020.change.ActivityWebView;

import app.data.vehicle.*;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import org.json.JSONObject;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class CarDetailsActivityTest {
    /**
     * The raw procedure keeps a leading and a trailing space and uses a carriage return as its
     * step break. The details view shows it as "Hold trip & reset\n \nTurn off\n \n", the full
     * view keeps it as is, and speech changes only the ampersand.
     */
    static final String RAW = " Hold trip & reset \rTurn off ";
    /**
     * Keys are unquoted and strings single-quoted, which org.json's parser accepts; RAW sits
     * inside single quotes, so it must hold no single quote.
     */
    static final String FOCUS = "{year:2019,make:Ford,model:Focus,reset_procedure:'" + RAW
            + "',video_link:'http://v',blog_link:'http://b'}";

    @Before
    public void reset() {
        // Without this, vehicles, events and config values set by an earlier test would leak into
        // this one.
        StaticState.reset();
    }

    static CarDetailsActivity car(String json) throws Exception {
        // Clearing first leaves exactly one vehicle, so the model list has it at position 0; the
        // JSON's year and make match the extras passed below.
        VehicleDataStore.getInstance().vehicles.clear();
        VehicleDataStore.getInstance().vehicles.add(new VehicleInfo(new JSONObject(json)));
        ModelActivity m = start(ModelActivity.class, new Intent().putExtra("year", "2019").putExtra("make", "Ford"));
        // Taps row 0 with no row view and an id of 0; the details screen is then built from the
        // intent this tap started.
        m.listModel.performItemClick(null, 0, 0);
        return open(m, CarDetailsActivity.class);
    }

    @Test
    public void procedureFontsShareLinksAndNavigation() throws Exception {
        CarDetailsActivity a = car(FOCUS);
        TextView proc = a.d_txt1;
        // Each step is trimmed and followed by a line holding one space, so two steps give four
        // lines.
        assertEquals("Hold trip & reset\n \nTurn off\n \n", proc.getText().toString());
        // Opening the screen once raises the stored read count from 0 to 1.
        assertEquals(1, a.prefs.getInt("KEY_READ_COUNT", 0));
        // The size starts at 20 and each minus or plus tap moves it by 2 (20, 18, 20); the text
        // size matches the label in the test's display metrics.
        assertEquals("20", text(a, R.id.txtFont));
        assertEquals(20f, proc.getTextSize(), 0.01);
        a.decFontButton.performClick();
        assertEquals("18", text(a, R.id.txtFont));
        assertEquals(18f, proc.getTextSize(), 0.01);
        a.incFontButton.performClick();
        assertEquals("20", text(a, R.id.txtFont));
        String[] fonts = {"dancing_script_regular.ttf", "dancing_script_bold.ttf", "heebo_regular.ttf"};
        TextView[] samples = {a.fontSampleOne, a.fontSampleTwo, a.fontSampleThree};
        // The three samples map in order to the three asset fonts, and each tap switches the
        // procedure's typeface.
        for (int i = 0; i < 3; i++) {
            samples[i].performClick();
            assertEquals(Typeface.createFromAsset(a.getAssets(), fonts[i]), proc.getTypeface());
        }
        a.shareButton.performClick();
        // Sharing goes through a chooser, so the store link is read from the wrapped intent under
        // EXTRA_INTENT.
        Intent share = shadowOf(a).getNextStartedActivity();
        assertEquals("https://play.google.com/store/apps/details?id=com.example.app",
                ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
        // Watch and read each start one intent whose data is the vehicle's video or blog link,
        // taken off the queue in tap order.
        a.watchLayout.performClick();
        assertEquals("http://v", shadowOf(a).getNextStartedActivity().getDataString());
        a.readLayout.performClick();
        assertEquals("http://b", shadowOf(a).getNextStartedActivity().getDataString());
        a.scrollView.scrollTo(0, 300);
        assertEquals(300, a.scrollView.getScrollY());
        a.findViewById(R.id.btn_gotop).performClick();
        assertEquals(0, a.scrollView.getScrollY());
        checkBar(a, R.id.btn_setting, R.id.btnHideAds);
    }

    @Test
    public void fontControlsAskForAnAdOnlyWhileAdsAreOn() throws Exception {
        CarDetailsActivity a = car(FOCUS);
        android.view.View[] controls = {a.incFontButton, a.decFontButton, a.fontSampleOne, a.fontSampleTwo, a.fontSampleThree};
        // The same five taps run with ads on, then off. The log is cleared between passes so
        // counts don't add up: 5 ad log lines with ads on, 0 with ads off.
        for (boolean on : new boolean[] {true, false}) {
            VehicleDataStore.getInstance().enabled = on;
            ShadowLog.clear();
            for (android.view.View v : controls) v.performClick();
            assertEquals(on ? 5 : 0, ShadowLog.getLogsForTag("RewardedVideoAd").size());
        }
    }

    @Test
    public void watchAndReadOnlyForTheirLinks() throws Exception {
        // In the first case video_link is NONE and there is no blog link, so both rows hide. In
        // the second the video link is blank and the blog link is real, so only read shows.
        String base = "{year:2019,make:Ford,model:Escape,reset_procedure:x";
        CarDetailsActivity a = car(base + ",video_link:NONE}");
        shown(false, a.watchLayout);
        shown(false, a.readLayout);
        a = car(base + ",video_link:' ',blog_link:'https://b'}");
        shown(false, a.watchLayout);
        shown(true, a.readLayout);
        // The count is 2 because car() opened the screen twice in this test and stored preferences
        // persist between those opens.
        assertEquals(2, a.prefs.getInt("KEY_READ_COUNT", 0));
    }

    @Test
    public void plantAndFeedback() throws Exception {
        CarDetailsActivity a = car(FOCUS);
        // Each plant button opens the web screen with a title and a payment URL and records an
        // event whose Quantity names the button. Event 0 was recorded before these taps, so they
        // land at 1 and 2.
        Intent web = tap(a, R.id.btnPlantSingleTree, ActivityWebView.class);
        assertEquals("Plant", web.getStringExtra("txtTitle"));
        assertEquals("https://buy.stripe.com/PAYMENT_LINK_SINGLE", web.getStringExtra("url"));
        web = tap(a, R.id.btnPlantMultipleTree, ActivityWebView.class);
        assertEquals("https://buy.stripe.com/PAYMENT_LINK_MULTIPLE", web.getStringExtra("url"));
        assertEquals("Single", MixpanelAPI.events().get(1).properties.get("Quantity"));
        assertEquals("Multiple", MixpanelAPI.events().get(2).properties.get("Quantity"));
        // Whitespace-only feedback sets a field error and adds no event, so the count stays 3.
        // Real text is sent as event 3 under Name, then the field empties and a thanks toast
        // shows.
        a.edtFeedback.setText("  ");
        a.btnSendFeedback.performClick();
        assertEquals("Please type suggestions to send!", a.edtFeedback.getError().toString());
        assertEquals(3, MixpanelAPI.events().size());
        a.edtFeedback.setText("Bigger text");
        a.btnSendFeedback.performClick();
        assertEquals("Bigger text", MixpanelAPI.events().get(3).properties.getString("Name"));
        assertEquals("", a.edtFeedback.getText().toString());
        assertEquals("Thanks! We received your feedback", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void plantationAndSuggestionsFollowConfig() throws Exception {
        // The config value is set before the screen is built; with the plantation widget off,
        // suggestions still show.
        FirebaseRemoteConfig.setServerValue("plantation_widget", "false");
        CarDetailsActivity a = car(FOCUS);
        shown(false, a.binding.layoutPlantation);
        shown(true, a.binding.layoutSuggestions);
    }

    @Test
    public void fullViewShowsTheProcedure() throws Exception {
        Intent full = tap(car(FOCUS), R.id.imgFullView, CarDetailsFullView.class);
        assertEquals(RAW, text(start(CarDetailsFullView.class, full), R.id.reset_txt1));
    }

    static ListenProcedureActivity listen(String procedure) throws Exception {
        CarDetailsActivity a = car("{year:2019,make:Ford,model:Focus,reset_procedure:'" + procedure + "'}");
        ListenProcedureActivity l = start(ListenProcedureActivity.class, tap(a, R.id.layoutListen, ListenProcedureActivity.class));
        // The engine's init callback is fired by hand with SUCCESS before play is tapped.
        shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        l.playPauseButton.performClick();
        return l;
    }

    @Test
    public void listenSpeaksThenPauses() throws Exception {
        ListenProcedureActivity l = listen(RAW);
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        assertEquals(" Hold trip and reset \rTurn off ", shadowOf(tts).getLastSpokenText());
        shown(true, l.listeningImage);
        // While speaking, the listening image shows and the button shows the pause icon; a second
        // tap stops the engine and hides the image.
        assertEquals(android.R.drawable.ic_media_pause, shadowOf(l.playPauseButton.getDrawable()).getCreatedFromResId());
        l.playPauseButton.performClick();
        assertTrue(shadowOf(tts).isStopped());
        shown(false, l.listeningImage);
    }

    @Test
    public void textWithMutedPhraseIsNotSpoken() throws Exception {
        // A procedure holding this web address is never handed to the engine, so no spoken text is
        // recorded.
        listen("See www.example.com");
        assertNull(shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());
    }
}
