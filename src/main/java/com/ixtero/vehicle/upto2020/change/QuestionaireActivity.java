/*
 * Vehicle type question in the start-up screens. onCreate shows the interstitial ad and wires two
 * panels that set selectedVehicleType to 0 or 1, with matching backgrounds and tick images. It
 * loads banners when the VehicleDataStore settings are enabled. Next saves the choice, opens
 * HomeActivity and finishes. onDestroy starts loading another interstitial.
 */
package com.ixtero.vehicle.upto2020.change;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.UpTopApps.ixtero.R;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import app.binding.ServiceTypeBindingBase;
import app.data.vehicle.AdUtils;
import app.data.vehicle.VehicleDataStore;

public class QuestionaireActivity extends AppCompatActivity {
    public ServiceTypeBindingBase binding;

    public SharedPreferences prefs;

    /**
     * Stays 0 unless the right panel is tapped, so pressing next without a tap saves 0.
     */
    public int selectedVehicleType = 0;

    public VehicleDataStore settings = VehicleDataStore.getInstance();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_questionaire);
        this.prefs = getSharedPreferences(getPackageName(), MODE_PRIVATE);

        // Shown as soon as the screen opens. In these files, AskEmailActivity and AskNameActivity
        // call loadInterstitial before this screen.
        AdUtils.showInterstitial(this);

        // The left panel stands for type 0, which ProfileActivity shows on its first panel.
        this.binding.leftServiceLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                QuestionaireActivity.this.binding.leftServiceLayout.setBackground(ContextCompat.getDrawable(QuestionaireActivity.this, R.drawable.ic_service_type_car_selected));
                QuestionaireActivity.this.binding.rightServiceLayout.setBackground(ContextCompat.getDrawable(QuestionaireActivity.this, R.drawable.ic_service_type_suv));
                QuestionaireActivity.this.binding.rightTickImage.setVisibility(View.GONE);
                QuestionaireActivity.this.binding.leftTickImage.setVisibility(View.VISIBLE);
                QuestionaireActivity.this.selectedVehicleType = 0;
            }
        });
        this.binding.rightServiceLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                QuestionaireActivity.this.binding.leftServiceLayout.setBackground(ContextCompat.getDrawable(QuestionaireActivity.this, R.drawable.ic_service_type_car));
                QuestionaireActivity.this.binding.rightServiceLayout.setBackground(ContextCompat.getDrawable(QuestionaireActivity.this, R.drawable.ic_service_type_suv_selected));
                QuestionaireActivity.this.binding.rightTickImage.setVisibility(View.VISIBLE);
                QuestionaireActivity.this.binding.leftTickImage.setVisibility(View.GONE);
                QuestionaireActivity.this.selectedVehicleType = 1;
            }
        });
        if (settings.enabled) {
            AdUtils.loadTopBanner(this, binding.adsContainer);
            AdUtils.loadBottomBanner(this, binding.secondAdsContainer);
        }

        binding.nextButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(QuestionaireActivity.this, HomeActivity.class);
                // ProfileActivity reads this key back. It treats 0 as the first panel and any
                // other value as the second.
                QuestionaireActivity.this.prefs.edit().putInt("SELECTED_VEHICLE_TYPE", QuestionaireActivity.this.selectedVehicleType).putBoolean("hasVehicleType", true).apply();
                QuestionaireActivity.this.startActivity(intent);
                finish();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy and starts loading the next interstitial with this activity
        // as the context.
        AdUtils.loadInterstitial(this, false);
        Log.e("DESTROYED CALL", "DESTROYED");
    }


}
