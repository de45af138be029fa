/*
 * Email step of the start-up screens. onCreate loads an interstitial ad if none is ready and fills
 * two banner slots. continueNext rejects an empty or invalid email with a toast and a tracking
 * event. Otherwise it saves the email with hasEmailEntered set, opens the next screen and
 * finishes. btnSkipEmail clears hasEmailEntered and always opens QuestionaireActivity. Both
 * handlers take a View, the form of a click handler.
 */
package com.ixtero.vehicle.upto2020.change;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.UpTopApps.ixtero.R;
import com.ixtero.vehicle.upto2020.ActivityIntro;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.InterstitialAd;

import app.data.vehicle.AdUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Collects the email, then continues to QuestionaireActivity, or to ActivityIntro when an email
 * was stored before.
 */
public class AskEmailActivity extends AppCompatActivity {


    /**
     * Set to this first thing in onCreate. It is then used as the context for preferences,
     * banners, toasts and intents.
     */
    public AskEmailActivity activity;

    public LinearLayout adsLayout;

    public LinearLayout adsLayout2;

    public EditText emailEditText;

    public SharedPreferences prefs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ask_email);

        this.activity = this;
        try {
             InterstitialAd interstitialAd = AdUtils.interstitialAd;
            // A new interstitial is loaded only when none is held or it is not loaded. Failures
            // are logged, so the screen still opens.
            if (interstitialAd == null || !interstitialAd.isLoaded()) {
                AdUtils.loadInterstitial(this, false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        this.prefs = getSharedPreferences(this.activity.getPackageName(), MODE_PRIVATE);
        this.emailEditText = findViewById(R.id.edit_text_email);
        this.adsLayout = findViewById(R.id.lay_adds);
        this.adsLayout2 = findViewById(R.id.lay_adds2);
        // Top and bottom banners go into the two ad containers from the layout.
        AdUtils.loadTopBanner(this.activity, this.adsLayout);
        AdUtils.loadBottomBanner(this.activity, this.adsLayout2);

    }


    /**
     * Builds the same event that trackAction would in the climate screen. The name is "Action
     * AskEmailActivity" and the attribute is Action = Skip.
     */
    public void btnSkipEmail(View view) {
        String[] arrayListOf = {"Action~Skip"};
        String part[] = arrayListOf[0].split("~");
        JSONObject attributes = new JSONObject();
        try {
            attributes.put(part[0], part[1]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AdUtils.getTracker(this.activity).track(part[0] + " " + AskEmailActivity.class.getSimpleName(), attributes);
        // ProfileActivity prefills the email field only when this flag is true. Skipping stops
        // that, but any stored ENTERED_EMAIL string is left as it is.
        prefs.edit().putBoolean("hasEmailEntered", false).apply();
        Intent intent = new Intent(this.activity, QuestionaireActivity.class);
        this.activity.startActivity(intent);
        finish();
    }



    /**
     * The screen name is the text after the first "~". For example, ("Action~Invalid",
     * "Email~Invalid") gives "Invalid - AskEmailActivity" with the attributes Action = Invalid and
     * Email = Invalid. Every argument needs a "~".
     */
    public void trackEvents(String... strs) {
        JSONObject attributes = new JSONObject();
        String screenName = strs[0].split("~")[1];

        try {
            for (String arg : strs) {
                String part[] = arg.split("~");
                attributes.put(part[0], part[1]);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        String value = String.format("%s - %s", screenName, AskEmailActivity.class.getSimpleName());
        AdUtils.getTracker(this.activity).track(value, attributes);
    }


    public void continueNext(View view) {


        if (AdUtils.isEmpty(emailEditText)) {
            Toast.makeText(this.activity, "Please enter Email", Toast.LENGTH_LONG).show();
            trackEvents("Action~Empty", "Email~Empty");
        } else if (AdUtils.isInvalidEmail(emailEditText)) {
            Toast.makeText(this.activity, "Please enter Valid Email", Toast.LENGTH_LONG).show();
            trackEvents("Action~Invalid", "Email~Invalid");
        } else {
            Intent intent;
            // The flag is read before the write below, so it reflects an email from an earlier
            // visit. Moving the write above this check would always send the user to
            // ActivityIntro.
            if (prefs.getBoolean("hasEmailEntered", false))
                intent = new Intent(this.activity, ActivityIntro.class);
            else
                intent = new Intent(this.activity, QuestionaireActivity.class);

            // The typed email itself is sent as the Email attribute.
            trackEvents("Action~Continue", "Email~" + emailEditText.getText().toString());
            prefs.edit().putBoolean("hasEmailEntered", true).putString("ENTERED_EMAIL", emailEditText.getText().toString()).apply();
            this.activity.startActivity(intent);
            finish();
        }
    }

}
