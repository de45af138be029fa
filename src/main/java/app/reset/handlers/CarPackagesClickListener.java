/*
 * A click on the car details screen starts SettingsActivity. The intent takes its context from the
 * activity's activity field, while startActivity is called on the CarDetailsActivity itself.
 */
package app.reset.handlers;

import android.content.Intent;
import android.view.View;

import com.ixtero.vehicle.upto2020.CarDetailsActivity;
import com.ixtero.vehicle.upto2020.SettingsActivity;

/**
 * Opens SettingsActivity from the car details screen.
 */
public final class CarPackagesClickListener implements View.OnClickListener {
    public final CarDetailsActivity carDetailsActivity;

    public CarPackagesClickListener(CarDetailsActivity carDetailsActivity) {
        this.carDetailsActivity = carDetailsActivity;
    }

    @Override
    public final void onClick(View view) {
        // There is no null check, so a null carDetailsActivity throws NullPointerException on the
        // field read.
        carDetailsActivity.startActivity(new Intent(carDetailsActivity.activity, SettingsActivity.class));
    }
}
