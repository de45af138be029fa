/*
 * Receives the token task started by ChatSubmitClickListener and stores the current Firebase user
 * through ChatActivity.saveUser. The saved record holds the device id, the token, and the network
 * carrier name and country ISO code read from TelephonyManager.
 */
package app.reset.handlers;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseUser;

import app.data.vehicle.AdUtils;
import com.ixtero.vehicle.upto2020.ChatActivity;

public class ChatTokenCallback implements OnCompleteListener<String> {
    public final ChatActivity chatActivity;

    public ChatTokenCallback(ChatActivity chatActivity) {
        this.chatActivity = chatActivity;
    }

    @Override
    public void onComplete(Task<String> task) {
        // A failed token fetch saves the user without a token.
        String token = task.isSuccessful() ? task.getResult() : null;
        FirebaseUser user = chatActivity.auth.getCurrentUser();
        String countryIso, carrierName;
        // Any exception in this block, including one thrown by the first saveUser call, leads to a
        // second saveUser call with empty carrier and country strings.
        try {
            TelephonyManager manager = (TelephonyManager) chatActivity.getBaseContext().getSystemService(Context.TELEPHONY_SERVICE);

            countryIso = manager.getNetworkCountryIso();

            carrierName = manager.getNetworkOperatorName();
            // Concatenating with an empty string logs a null value as the text null.
            Log.e("carrierName", "" + carrierName);
            Log.e("countryIso", "" + countryIso);
            ChatActivity.saveUser(chatActivity, AdUtils.getDeviceId(chatActivity), user.getUid(), token, carrierName, countryIso);
        } catch (Exception e) {
            e.printStackTrace();
            ChatActivity.saveUser(chatActivity, AdUtils.getDeviceId(chatActivity), user.getUid(), token, "", "");
        }
    }
}
