/*
 * Covers the paid-plan screens. Hiding ads from the years screen opens the plans screen, whose
 * three price labels begin with a bold, size-30 price and whose buy buttons each record one
 * analytics event without starting anything or turning ads off. Its redeem button leads to a
 * screen that rejects a blank code and otherwise opens the store redeem page with the trimmed
 * code. The climate screen's plant button opens a web screen that shows a title, loads its URL and
 * finishes on back.
 */
package com.ixtero.vehicle.upto2020;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.UpTopApps.ixtero.R;
import com.ixtero.vehicle.upto2020.change.ActivityClimateChange;
import com.ixtero.vehicle.upto2020.change.ActivityWebView;

import app.data.vehicle.VehicleDataStore;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PlansTest {

    @Before
    public void setUp() {
        StaticState.reset();
    }

    /**
     * The label must begin with the expected line. The first size span and the first style span
     * over the price's characters must be 30 and bold, and the size span must cover exactly the
     * price; for "$3.99" that is characters 0 to 5.
     */
    private void assertPriceStyled(SettingsActivity settings, int id, String price, String start) {
        CharSequence text = ((TextView) settings.findViewById(id)).getText();
        assertTrue(text.toString().startsWith(start));
        Spanned spanned = (Spanned) text;
        // Index 0 assumes at least one span of each kind overlaps the price; an empty array would
        // throw here.
        AbsoluteSizeSpan size = spanned.getSpans(0, price.length(), AbsoluteSizeSpan.class)[0];
        StyleSpan bold = spanned.getSpans(0, price.length(), StyleSpan.class)[0];
        assertEquals(30, size.getSize());
        assertEquals(Typeface.BOLD, bold.getStyle());
        assertEquals(0, spanned.getSpanStart(size));
        assertEquals(price.length(), spanned.getSpanEnd(size));
    }

    @Test
    public void hideAdsOpensPlansWhoseButtonsTrackTheirPlanAndGrantNothing() throws Exception {
        YearsActivity years = Robolectric.buildActivity(YearsActivity.class).setup().get();
        years.findViewById(R.id.btnHideAds).performClick();
        Intent next = shadowOf(years).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), next.getComponent().getClassName());
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, next).setup().get();

        assertPriceStyled(settings, R.id.txtPkg0, "$49.99", "$49.99 / Lifetime\n");
        assertPriceStyled(settings, R.id.txtPkg1, "$3.99", "$3.99 / Monthly\n");
        // Unlike the other two labels, the yearly one has no slash before its period name.
        assertPriceStyled(settings, R.id.txtPkg2, "$6.99", "$6.99 Yearly\n");

        // All three taps come before the checks, so events 0 to 2 must follow button order, each
        // with Action as its only property.
        settings.findViewById(R.id.btnP0).performClick();
        settings.findViewById(R.id.btnP1).performClick();
        settings.findViewById(R.id.btnP2).performClick();
        List<MixpanelAPI.Event> events = MixpanelAPI.events();
        String[] plans = {"BuyPkgLifetime", "BuyPkgMonthly", "BuyPkgYearly"};
        assertEquals(3, events.size());
        for (int i = 0; i < 3; i++) {
            assertEquals("Action SettingsActivity", events.get(i).name);
            assertEquals(plans[i], events.get(i).properties.getString("Action"));
            assertEquals(1, events.get(i).properties.length());
        }
        // No screen starts and ads stay on, so these taps only record events and grant nothing.
        assertNull(shadowOf(settings).getNextStartedActivity());
        assertTrue(VehicleDataStore.getInstance().enabled);

        settings.findViewById(R.id.btn_redeem).performClick();
        assertEquals(RedeemActivity.class.getName(),
                shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void redeemNeedsACodeThenOpensTheStoreRedeemPage() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(R.id.btn_redeem).performClick();
        RedeemActivity redeem = Robolectric.buildActivity(RedeemActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        EditText code = redeem.findViewById(R.id.edit_code);

        // A code of spaces counts as empty: the field shows an error and no screen opens.
        code.setText("   ");
        redeem.findViewById(R.id.btn_redeem).performClick();
        assertEquals("Please enter code", code.getError().toString());
        assertNull(shadowOf(redeem).getNextStartedActivity());

        // The surrounding spaces are trimmed before the code goes into the redeem URL.
        code.setText(" ABC123 ");
        redeem.findViewById(R.id.btn_redeem).performClick();
        Intent view = shadowOf(redeem).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://play.google.com/redeem?code=ABC123", view.getDataString());
    }

    @Test
    public void webViewShowsTitleLoadsUrlAndBackFinishes() {
        ActivityClimateChange climate = Robolectric.buildActivity(ActivityClimateChange.class).setup().get();
        // The web screen is built from the intent the plant button started, so its title and URL
        // come from that intent.
        climate.btnPlantSingle.performClick();
        ActivityWebView web = Robolectric.buildActivity(ActivityWebView.class,
                shadowOf(climate).getNextStartedActivity()).setup().get();

        assertEquals("Plant", ((TextView) web.findViewById(R.id.txtTitle)).getText().toString());
        assertEquals("https://buy.stripe.com/PAYMENT_LINK_SINGLE",
                shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
        web.findViewById(R.id.layoutBack).performClick();
        // Back finishes this screen instead of starting another.
        assertTrue(web.isFinishing());
    }
}
