/*
 * A click on the years screen launches SettingsActivity through the YearsActivity given at
 * construction.
 */
package app.reset.handlers;

import android.content.Intent;
import android.view.View;

import com.ixtero.vehicle.upto2020.SettingsActivity;
import com.ixtero.vehicle.upto2020.YearsActivity;

/**
 * Opens SettingsActivity from the years screen.
 */
public final class YearsPackagesClickListener implements View.OnClickListener {
    public final YearsActivity yearsActivity;

    public YearsPackagesClickListener(YearsActivity yearsActivity) {
        this.yearsActivity = yearsActivity;
    }

    @Override
    public final void onClick(View view) {
        // The intent's context is the activity's activity field, while startActivity is called on
        // yearsActivity itself.
        yearsActivity.startActivity(new Intent(yearsActivity.activity, SettingsActivity.class));
    }
}
