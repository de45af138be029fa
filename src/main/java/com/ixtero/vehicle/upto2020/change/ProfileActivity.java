/*
 * Edits the values the start-up screens store: email, name and vehicle type. onCreate fills the
 * two fields only when their flags are set and highlights the stored vehicle panel. It loads
 * banners only when the VehicleDataStore settings are enabled. Tapping a panel switches
 * selectedVehicleType between 0 and 1 and swaps the backgrounds and tick icons. onUpdateClick
 * checks the fields and writes all three values with their flags in a single apply.
 */
package com.ixtero.vehicle.upto2020.change;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.UpTopApps.ixtero.R;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import app.binding.FormPanelBinding;
import app.data.vehicle.AdUtils;
import app.data.vehicle.VehicleDataStore;

public class ProfileActivity extends AppCompatActivity {
    /**
     * firstEdit holds the email and secondEdit holds the name. firstPanel stands for type 0 and
     * secondPanel for type 1.
     */
    public FormPanelBinding binding;

    public SharedPreferences prefs;

    /**
     * Only 0 or 1 is ever set here. It matches the panel that is currently highlighted.
     */
    public int selectedVehicleType = 0;
    /**
     * Its enabled flag decides whether banners load.
     */
    public VehicleDataStore settings = VehicleDataStore.getInstance();


    /**
     * Checks run in order: email empty, email invalid, then name empty. Only the first failure
     * shows a toast, and nothing is saved. For example, a valid email with a blank name shows
     * "Please enter name".
     */
    public void onUpdateClick(View v) {

        boolean isValidate = false;
        if (AdUtils.isEmpty(this.binding.firstEdit)) {
            Toast.makeText(this, "Please enter Email", Toast.LENGTH_LONG).show();
        } else if (AdUtils.isInvalidEmail(this.binding.firstEdit)) {
            Toast.makeText(this, "Please enter Valid Email", Toast.LENGTH_LONG).show();
        } else if (!AdUtils.isEmpty(this.binding.secondEdit)) {
            isValidate = true;
        } else {
            Toast.makeText(this, "Please enter name", Toast.LENGTH_LONG).show();
        }

        if (isValidate) {
            // selectedVehicleType is saved as it is. It starts at the shown stored type and a panel
            // tap changes it.
            this.prefs.edit().putBoolean("hasEmailEntered", true).putString("ENTERED_EMAIL", this.binding.firstEdit.getText().toString()).putBoolean("hasNameEntered", true).putString("ENTERED_NAME", this.binding.secondEdit.getText().toString()).putInt("SELECTED_VEHICLE_TYPE", this.selectedVehicleType).putBoolean("hasVehicleType", true).apply();
            // The toast appears right away, while apply finishes the write in the background.
            Toast.makeText(this, "User Profile Updated Successfully", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.prefs = getSharedPreferences(getPackageName(), MODE_PRIVATE);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile);
        if (settings.enabled) {
            AdUtils.loadTopBanner(this, binding.firstLayout);
            AdUtils.loadBottomBanner(this, binding.secondLayout);
        }
        if (this.prefs.getBoolean("hasEmailEntered", false)) {
            this.binding.firstEdit.setText(this.prefs.getString("ENTERED_EMAIL", ""));
        }
        if (this.prefs.getBoolean("hasNameEntered", false)) {
            this.binding.secondEdit.setText(this.prefs.getString("ENTERED_NAME", ""));
        }
        // Without hasVehicleType, no panel is changed here and selectedVehicleType stays 0, so
        // saving without a tap stores 0.
        if (this.prefs.getBoolean("hasVehicleType", false)) {
            // The default is -1. Any stored value other than 0, such as 1 or -1, selects the
            // second panel.
            if (this.prefs.getInt("SELECTED_VEHICLE_TYPE", -1) == 0) {
                this.binding.firstPanel.setBackground(ContextCompat.getDrawable(this, R.drawable.ic_service_type_car_selected));
                this.binding.secondPanel.setBackground(ContextCompat.getDrawable(this, R.drawable.ic_service_type_suv));
                this.binding.secondIcon.setVisibility(View.GONE);
                this.binding.firstIcon.setVisibility(View.VISIBLE);
            } else {
                this.binding.firstPanel.setBackground(ContextCompat.getDrawable(this, R.drawable.ic_service_type_car));
                this.binding.secondPanel.setBackground(ContextCompat.getDrawable(this, R.drawable.ic_service_type_suv_selected));
                this.binding.secondIcon.setVisibility(View.VISIBLE);
                this.binding.firstIcon.setVisibility(View.GONE);
                // Needed so that saving without a tap keeps type 1 instead of falling back to 0.
                this.selectedVehicleType = 1;
            }
        }
        // Each listener sets the backgrounds, the ticks and the field together, so they always
        // match.
        this.binding.firstPanel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ProfileActivity.this.binding.firstPanel.setBackground(ContextCompat.getDrawable(ProfileActivity.this, R.drawable.ic_service_type_car_selected));
                ProfileActivity.this.binding.secondPanel.setBackground(ContextCompat.getDrawable(ProfileActivity.this, R.drawable.ic_service_type_suv));
                ProfileActivity.this.binding.secondIcon.setVisibility(View.GONE);
                ProfileActivity.this.binding.firstIcon.setVisibility(View.VISIBLE);
                ProfileActivity.this.selectedVehicleType = 0;
            }
        });
        this.binding.secondPanel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ProfileActivity.this.binding.firstPanel.setBackground(ContextCompat.getDrawable(ProfileActivity.this, R.drawable.ic_service_type_car));
                ProfileActivity.this.binding.secondPanel.setBackground(ContextCompat.getDrawable(ProfileActivity.this, R.drawable.ic_service_type_suv_selected));
                ProfileActivity.this.binding.secondIcon.setVisibility(View.VISIBLE);
                ProfileActivity.this.binding.firstIcon.setVisibility(View.GONE);
                ProfileActivity.this.selectedVehicleType = 1;
            }
        });
    }
}
