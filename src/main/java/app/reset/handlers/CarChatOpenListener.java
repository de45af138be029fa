/*
 * Does the same as the other car-details chat handler: a click starts ChatActivity with an
 * explicit intent, using the CarDetailsActivity given to the constructor as both context and
 * launcher.
 */
package app.reset.handlers;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ixtero.vehicle.upto2020.CarDetailsActivity;
import com.ixtero.vehicle.upto2020.ChatActivity;

import java.util.Objects;

public final class CarChatOpenListener implements View.OnClickListener {
    public final CarDetailsActivity carDetailsActivity;

    public CarChatOpenListener(CarDetailsActivity carDetailsActivity) {
        this.carDetailsActivity = carDetailsActivity;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = carDetailsActivity;
        // Fails fast with NullPointerException when the listener holds a null activity, so nothing
        // is started.
        Objects.requireNonNull(activity);
        activity.startActivity(new Intent(activity, ChatActivity.class));
    }
}
