/*
 * Home screen. It shows how many manuals have been read, using the KEY_READ_COUNT value from the
 * shared preferences with the number styled by SimpleText. It also loads a top banner. It opens
 * the climate, category and profile screens without finishing itself, so back returns here.
 */
package com.ixtero.vehicle.upto2020.change;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.UpTopApps.ixtero.R;
import com.ixtero.vehicle.upto2020.SelectCateogryActivity;
import com.ixtero.vehicle.upto2020.custom.CustomFontTextView;

import androidx.appcompat.app.AppCompatActivity;

import com.jaychang.st.SimpleText;

import app.data.vehicle.AdUtils;

/**
 * A Activity to show home page .
 */

public class HomeActivity extends AppCompatActivity {

    public TextView manualReadsText;

    public LinearLayout adsLayout;

    public LinearLayout plantTreesLayout;
    public CustomFontTextView startButton;

    public SharedPreferences prefs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        prefs = getSharedPreferences(getPackageName(), MODE_PRIVATE);

        plantTreesLayout = findViewById(R.id.btnPlantTrees);
        manualReadsText = findViewById(R.id.tvManualReads);
        startButton = findViewById(R.id.btn_start);

        // A missing count reads as 0.
        String spannableString = String.format("You have read %d manual so far.", prefs.getInt("KEY_READ_COUNT", 0));
        try {
            SimpleText sb = SimpleText.from(spannableString);
            // Styles the first match of the number's text. With a count of 3, "3" is shown bold at
            // size 30 in "You have read 3 manual so far."
            sb.first(String.valueOf(prefs.getInt("KEY_READ_COUNT", 0)));
            sb.size(30);
            sb.bold();
            manualReadsText.setText(sb);
        } catch (Exception e) {
            // If styling fails for any reason, the same sentence is shown as plain text.
            manualReadsText.setText(spannableString);
        }
        plantTreesLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(HomeActivity.this, ActivityClimateChange.class));
            }
        });

        adsLayout = findViewById(R.id.lay_adds);
        AdUtils.loadTopBanner(this, adsLayout);

        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HomeActivity.this, SelectCateogryActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Public and takes a View, the form of a click handler.
     */
    public void viewProfile(View view) {
        startActivity(new Intent(this, ProfileActivity.class));
    }
}
