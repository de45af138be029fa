/*
 * Exercises the live-chat screen reached from the main screen's chat control. Most tests fill the
 * name, email and problem fields, tap submit and run the main looper so queued callbacks finish. A
 * valid form is stored in the fake Firestore collection "chatform" under the device's ANDROID_ID,
 * then the form hides and a success panel shows. Invalid input toasts the first failing check and
 * stores nothing, while write failures and failed push-token fetches are driven through the fake
 * backends.
 */
package com.ixtero.vehicle.upto2020;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.View;

import com.UpTopApps.ixtero.R;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.messaging.FirebaseMessaging;
import app.reset.handlers.ChatTokenCallback;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {

    private ChatActivity chat;

    @Before
    public void setUp() {
        // Signing in first gives the stored form a firebase_id, and the fixed ANDROID_ID "a1b2c3"
        // becomes the document id checked below.
        StaticState.reset();
        FirebaseAuth.getInstance().signInAnonymously();
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");

        // The main screen's live-chat control opens the chat screen.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.layoutChat).performClick();
        // The chat screen is built from the exact intent the main screen started, as in real use.
        chat = Robolectric.buildActivity(ChatActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
    }

    private void submit(String name, String email, String problem) {
        chat.binding.nameEdit.setText(name);
        chat.binding.emailEdit.setText(email);
        chat.binding.problemEdit.setText(problem);
        chat.binding.submitButton.performClick();
        // Idling lets callbacks posted by the submit run before the test reads any state.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void submitStoresChatFormAndShowsSuccess() {
        // The chat page is loaded as soon as the screen opens, with the form visible and success
        // hidden.
        assertEquals("https://tawk.to/CHAT_PAGE_ID", shadowOf(chat.webView).getLastLoadedUrl());
        assertEquals(View.VISIBLE, chat.binding.formLayout.getVisibility());
        assertEquals(View.GONE, chat.binding.successLayout.getVisibility());

        // This bounds register_timestamp: it must fall between this time and the time read right
        // after the write.
        long before = System.currentTimeMillis();
        submit("Sam", "sam@example.com", "Light stays on");

        Map<String, Object> doc = FirebaseFirestore.document("chatform", "a1b2c3");
        TelephonyManager tm = (TelephonyManager) chat.getSystemService(Context.TELEPHONY_SERVICE);
        assertEquals(FirebaseAuth.getInstance().getCurrentUser().getUid(), doc.get("firebase_id"));
        assertEquals("a1b2c3", doc.get("uniqueId"));
        assertEquals(FirebaseMessaging.installToken(), doc.get("pushId"));
        long ts = (Long) doc.get("register_timestamp");
        assertTrue(ts >= before && ts <= System.currentTimeMillis());
        // Carrier and country are compared with whatever the telephony service reports, not with
        // fixed strings.
        assertEquals(tm.getNetworkOperatorName(), doc.get("carrierName"));
        assertEquals(tm.getNetworkCountryIso(), doc.get("countryIso"));
        assertEquals(View.GONE, chat.binding.formLayout.getVisibility());
        assertEquals(View.GONE, chat.binding.progressBar.getVisibility());
        assertEquals(View.VISIBLE, chat.binding.successLayout.getVisibility());
    }

    @Test
    public void checksRunInOrderShowTheirToastAndStoreNothing() {
        // Each case also fails every later check, so only the first failing check may speak.
        submit("  ", "", "");
        assertEquals("Please enter full name", ShadowToast.getTextOfLatestToast());
        submit("Sam", " ", "");
        assertEquals("Please enter Email", ShadowToast.getTextOfLatestToast());
        submit("Sam", "sam@example", "");
        assertEquals("Please enter Valid Email", ShadowToast.getTextOfLatestToast());
        submit("Sam", "sam@example.com", "   ");
        assertEquals("Please enter problem", ShadowToast.getTextOfLatestToast());

        // No case passed every check, so the collection has no ids and the screen stays on the
        // form.
        assertTrue(FirebaseFirestore.documentIds("chatform").isEmpty());
        assertEquals(View.VISIBLE, chat.binding.formLayout.getVisibility());
        assertEquals(View.GONE, chat.binding.successLayout.getVisibility());
    }

    @Test
    public void failedWriteKeepsTheFormToSendAgain() {
        // Only the next write fails. The first submit toasts and keeps the form, and a second tap
        // with the same field values stores the document and shows success.
        FirebaseFirestore.failNextWrite();
        submit("Sam", "sam@example.com", "Light stays on");

        assertNull(FirebaseFirestore.document("chatform", "a1b2c3"));
        assertEquals("Could not send, please try again", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, chat.binding.formLayout.getVisibility());
        assertEquals(View.GONE, chat.binding.successLayout.getVisibility());
        chat.binding.submitButton.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("a1b2c3", FirebaseFirestore.document("chatform", "a1b2c3").get("uniqueId"));
        assertEquals(View.VISIBLE, chat.binding.successLayout.getVisibility());
    }

    @Test
    public void failedTokenFetchStillStoresTheRequest() {
        TaskCompletionSource<String> fetch = new TaskCompletionSource<>();
        fetch.setException(new java.io.IOException("offline"));
        // The token callback is called directly with a failed task; the document is still written,
        // with pushId present as a key holding null.
        new ChatTokenCallback(chat).onComplete(fetch.getTask());
        ShadowLooper.idleMainLooper();

        Map<String, Object> doc = FirebaseFirestore.document("chatform", "a1b2c3");
        assertTrue(doc.containsKey("pushId"));
        assertNull(doc.get("pushId"));
        assertEquals(View.VISIBLE, chat.binding.successLayout.getVisibility());
    }
}
