/*
 * Click handler on MakeActivity that starts ChatActivity with an explicit intent, using the stored
 * activity as both context and launcher.
 */
package app.reset.handlers;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ixtero.vehicle.upto2020.ChatActivity;
import com.ixtero.vehicle.upto2020.MakeActivity;

import java.util.Objects;

public final class MakeChatClickListener implements View.OnClickListener {
    public final MakeActivity makeActivity;

    public MakeChatClickListener(MakeActivity makeActivity) {
        this.makeActivity = makeActivity;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = makeActivity;
        // A null makeActivity fails here with NullPointerException, before the intent is built.
        Objects.requireNonNull(activity);
        activity.startActivity(new Intent(activity, ChatActivity.class));
    }
}
