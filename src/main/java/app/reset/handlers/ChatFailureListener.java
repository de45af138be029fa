package app.reset.handlers;

import android.view.View;
import android.widget.Toast;

import com.google.android.gms.tasks.OnFailureListener;
import com.ixtero.vehicle.upto2020.ChatActivity;

/**
 * Hides the progress and keeps the form, so the user is told and can send it again.
 */
public class ChatFailureListener implements OnFailureListener {
    public final ChatActivity chatActivity;

    public ChatFailureListener(ChatActivity chatActivity) {
        this.chatActivity = chatActivity;
    }

    @Override
    public void onFailure(Exception e) {
        chatActivity.binding.progressBar.setVisibility(View.GONE);
        chatActivity.binding.formLayout.setVisibility(View.VISIBLE);
        chatActivity.binding.successLayout.setVisibility(View.GONE);
        Toast.makeText(chatActivity.context, "Could not send, please try again", Toast.LENGTH_LONG).show();
    }
}
