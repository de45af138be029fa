/*
 * A click on the make screen launches SettingsActivity through the MakeActivity given at
 * construction.
 */
package app.reset.handlers;

import android.content.Intent;
import android.view.View;

import com.ixtero.vehicle.upto2020.MakeActivity;
import com.ixtero.vehicle.upto2020.SettingsActivity;

/**
 * Opens SettingsActivity from the make screen.
 */
public final class MakePackagesClickListener implements View.OnClickListener {
    public final MakeActivity makeActivity;

    public MakePackagesClickListener(MakeActivity makeActivity) {
        this.makeActivity = makeActivity;
    }

    @Override
    public final void onClick(View view) {
        // The intent's context is the activity's self field, while the launch goes through
        // makeActivity itself.
        makeActivity.startActivity(new Intent(makeActivity.self, SettingsActivity.class));
    }
}
