/*
 * Click handler on MainActivity that starts ChatActivity with an explicit intent, using the
 * activity held since construction as both context and launcher.
 */
package app.reset.handlers;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ixtero.vehicle.upto2020.ChatActivity;
import com.ixtero.vehicle.upto2020.MainActivity;

import java.util.Objects;

public final class MainChatClickListener implements View.OnClickListener {
    public final MainActivity mainActivity;

    public MainChatClickListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = mainActivity;
        // Throws NullPointerException when the held activity is null, so no intent is created.
        Objects.requireNonNull(activity);
        activity.startActivity(new Intent(activity, ChatActivity.class));
    }
}
