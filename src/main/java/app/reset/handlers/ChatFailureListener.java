package app.reset.handlers;

import android.view.View;

import com.ixtero.vehicle.upto2020.ChatActivity;

/**
 * Ends in the same state as ChatSuccessListener: progress and form hidden, success layout shown.
 */
public class ChatFailureListener implements e.g.b.b.n.e_2 {
    public final ChatActivity chatActivity;

    public ChatFailureListener(ChatActivity chatActivity) {
        this.chatActivity = chatActivity;
    }

    @Override
    public void e(Exception e) {
        chatActivity.binding.progressBar.setVisibility(View.GONE);
        chatActivity.binding.formLayout.setVisibility(View.GONE);
        chatActivity.binding.successLayout.setVisibility(View.VISIBLE);
    }
}
