/*
 * Name step of the start-up screens. onCreate starts loading an interstitial ad and fills two
 * banner slots. continueNext refuses an empty name with a field error and a toast. Otherwise it
 * logs the name, saves it under ENTERED_NAME with hasNameEntered set, and moves on. Both handlers
 * finish this screen after starting the next one.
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

import app.data.vehicle.AdUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class AskNameActivity extends AppCompatActivity {

    public AskNameActivity activity;

    public LinearLayout adsLayout;

    public LinearLayout adsLayout2;

    public EditText nameEditText;

    public SharedPreferences prefs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ask_name);
        this.activity = this;
        this.prefs = getSharedPreferences(getPackageName(), MODE_PRIVATE);
        // Unlike AskEmailActivity, this starts a load without checking whether an ad is already
        // loaded.
        AdUtils.loadInterstitial(this, false);
        this.nameEditText = (EditText) findViewById(R.id.edit_text_name);
        this.adsLayout = (LinearLayout) findViewById(R.id.lay_adds);
        this.adsLayout2 = (LinearLayout) findViewById(R.id.lay_adds2);
        AdUtils.loadTopBanner(this.activity, this.adsLayout);
        AdUtils.loadBottomBanner(this.activity, this.adsLayout2);

    }

    /**
     * The screen name is the text after the first "~". For example, ("Action~Skip", "Name~Empty")
     * gives "Skip - AskNameActivity" with the attributes Action = Skip and Name = Empty.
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
        String value = String.format("%s - %s", screenName, AskNameActivity.class.getSimpleName());
        AdUtils.getTracker(this.activity).track(value, attributes);
    }


    /**
     * Skipping records "Name~Empty" and clears hasNameEntered. Routing depends only on whether an
     * email is stored, as for continue.
     */
    public void btnSkip(View view) {

        trackEvents("Action~Skip", "Name~Empty");
        this.prefs.edit().putBoolean("hasNameEntered", false).apply();
        Intent intent;
        if (!this.prefs.getBoolean("hasEmailEntered", false))
            intent = new Intent(this.activity, AskEmailActivity.class);
        else
            intent = new Intent(this.activity, ActivityIntro.class);
        this.activity.startActivity(intent);
        finish();
    }

    public void continueNext(View view) {
        if (AdUtils.isEmpty(this.nameEditText)) {
            // The field shows an inline error and a toast also appears. The empty case is tracked
            // with the action Continue and the name Empty.
            this.nameEditText.setError("Please enter name");
            Toast.makeText(this.activity, "Please enter name", Toast.LENGTH_LONG).show();
            trackEvents("Action~Continue", "Name~Empty");
        } else {
            Intent intent;
            // Goes to AskEmailActivity while no email has been stored. Once hasEmailEntered is
            // true, it goes to ActivityIntro, which skips asking for the email again.
            if (!this.prefs.getBoolean("hasEmailEntered", false))
                intent = new Intent(this.activity, AskEmailActivity.class);
            else
                intent = new Intent(this.activity, ActivityIntro.class);

            trackEvents("Action~Continue", "Name~" + this.nameEditText.getText().toString());
            // Saved with a single apply after tracking and before the next screen starts.
            this.prefs.edit().putBoolean("hasNameEntered", true).putString("ENTERED_NAME", this.nameEditText.getText().toString()).apply();
            this.activity.startActivity(intent);
            finish();
        }
    }
}
