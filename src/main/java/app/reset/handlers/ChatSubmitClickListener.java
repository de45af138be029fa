/*
 * Validates the chat form on click. If it passes, it obtains a Firebase Cloud Messaging token and
 * hands the token task to ChatTokenCallback, which saves the user; if not, it shows the first
 * validation error in a toast. The token task comes from the instance-id provider when one is
 * present, or else from a TokenFetchJob that runs on the messaging init executor and completes a
 * TaskCompletionSource.
 */
package app.reset.handlers;

import android.view.View;
import android.widget.Toast;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import app.data.vehicle.AdUtils;
import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.TokenFetchJob;
import com.ixtero.vehicle.upto2020.ChatActivity;

public final class ChatSubmitClickListener implements View.OnClickListener {
    public final ChatActivity chatActivity;

    public ChatSubmitClickListener(ChatActivity chatActivity) {
        this.chatActivity = chatActivity;
    }

    @Override
    public final void onClick(View view) {
        String errorMessage = "";
        boolean isValid = false;

        // Checks stop at the first failure, in the order name, email present, email format,
        // problem. Example: a filled name with an empty email shows "Please enter Email" and never
        // reaches the later checks.
        if (AdUtils.isEmpty(chatActivity.binding.nameEdit)) {
            errorMessage = "Please enter full name";
        } else if (AdUtils.isEmpty(chatActivity.binding.emailEdit)) {
            errorMessage = "Please enter Email";
        } else if (AdUtils.isInvalidEmail(chatActivity.binding.emailEdit)) {
            errorMessage = "Please enter Valid Email";
        } else if (AdUtils.isEmpty(chatActivity.binding.problemEdit)) {
            errorMessage = "Please enter problem";
        } else {
            isValid = true;
        }

        if (isValid) {
            // Fetch the messaging token, then save the user with it
            FirebaseMessaging messaging;
            synchronized (FirebaseMessaging.class) {
                messaging = FirebaseMessaging.getInstance(FirebaseApp.getInstance());
            }
            FirebaseInstanceIdInternal tokenProvider = messaging.iid;
            Task tokenTask;
            if (tokenProvider != null) {
                tokenTask = tokenProvider.getTokenTask();
            } else {
                // The job completes this source, so the listener attached below receives a Task of
                // the same shape either way.
                TaskCompletionSource taskSource = new TaskCompletionSource<>();
                messaging.initExecutor.execute(new TokenFetchJob(messaging, taskSource));
                tokenTask = taskSource.getTask();
            }
            tokenTask.addOnCompleteListener(new ChatTokenCallback(chatActivity));
        } else {
            Toast.makeText(chatActivity.context, errorMessage, Toast.LENGTH_LONG).show();
        }
    }
}
