/*
 * Click handler on ModelActivity that starts ChatActivity with an explicit intent, using the
 * activity held since construction as both context and launcher.
 */
package app.reset.handlers;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ixtero.vehicle.upto2020.ChatActivity;
import com.ixtero.vehicle.upto2020.ModelActivity;

import java.util.Objects;

public final class ModelChatClickListener implements View.OnClickListener {
    public final ModelActivity modelActivity;

    public ModelChatClickListener(ModelActivity modelActivity) {
        this.modelActivity = modelActivity;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = modelActivity;
        // Throws NullPointerException when the held activity is null, before any intent is built.
        Objects.requireNonNull(activity);
        activity.startActivity(new Intent(activity, ChatActivity.class));
    }
}
