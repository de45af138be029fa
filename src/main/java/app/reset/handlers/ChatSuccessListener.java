/*
 * Ends the chat submission's loading state once the send task succeeds. The result object is
 * ignored, so this listener can attach to a task of any result type.
 */
package app.reset.handlers;

import android.view.View;

import com.google.android.gms.tasks.OnSuccessListener;
import com.ixtero.vehicle.upto2020.ChatActivity;

/**
 * On task success, replaces the form with the success layout.
 */
public class ChatSuccessListener implements OnSuccessListener {
    public final ChatActivity chatActivity;

    public ChatSuccessListener(ChatActivity chatActivity) {
        this.chatActivity = chatActivity;
    }

    @Override
    public void onSuccess(Object unused) {
        // The progress bar is hidden as well, so no spinner stays visible over the success layout.
        chatActivity.binding.progressBar.setVisibility(View.GONE);
        chatActivity.binding.formLayout.setVisibility(View.GONE);
        chatActivity.binding.successLayout.setVisibility(View.VISIBLE);
    }
}
