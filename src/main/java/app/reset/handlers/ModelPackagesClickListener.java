/*
 * A click on the model screen launches SettingsActivity through the ModelActivity given at
 * construction.
 */
package app.reset.handlers;

import android.content.Intent;
import android.view.View;

import com.ixtero.vehicle.upto2020.ModelActivity;
import com.ixtero.vehicle.upto2020.SettingsActivity;

/**
 * Opens SettingsActivity from the model screen.
 */
public final class ModelPackagesClickListener implements View.OnClickListener {
    public final ModelActivity modelActivity;

    public ModelPackagesClickListener(ModelActivity modelActivity) {
        this.modelActivity = modelActivity;
    }

    @Override
    public final void onClick(View view) {
        // The intent's context is the activity's context field, while startActivity runs on
        // modelActivity itself.
        modelActivity.startActivity(new Intent(modelActivity.context, SettingsActivity.class));
    }
}
