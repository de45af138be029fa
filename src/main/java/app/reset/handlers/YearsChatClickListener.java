/*
 * Click handler on YearsActivity that starts ChatActivity with an explicit intent, using the
 * activity held since construction as both context and launcher.
 */
package app.reset.handlers;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ixtero.vehicle.upto2020.ChatActivity;
import com.ixtero.vehicle.upto2020.YearsActivity;

import java.util.Objects;

public final class YearsChatClickListener implements View.OnClickListener {
    public final YearsActivity yearsActivity;

    public YearsChatClickListener(YearsActivity yearsActivity) {
        this.yearsActivity = yearsActivity;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = yearsActivity;
        // A null yearsActivity fails here with NullPointerException, before any intent is created.
        Objects.requireNonNull(activity);
        activity.startActivity(new Intent(activity, ChatActivity.class));
    }
}
