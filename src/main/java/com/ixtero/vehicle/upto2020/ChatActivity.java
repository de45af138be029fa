/*
 * Contact screen that pairs a data-bound submit form with an embedded web chat page. saveUser
 * writes a registration record to the Firestore "chatform" collection, keyed by the unique id, and
 * reports the result through success and failure listeners on the main thread. It reads
 * activity.firestore, so it needs onCreate to have run first. A non-cancelable progress dialog
 * covers the screen until the chat page starts loading.
 */
package com.ixtero.vehicle.upto2020;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.reset.handlers.ChatFailureListener;
import app.reset.handlers.ChatSubmitClickListener;
import app.reset.handlers.ChatSuccessListener;
import app.binding.ContactFormBinding;

import com.UpTopApps.ixtero.R;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class ChatActivity extends AppCompatActivity {

    public WebView webView;
    public ContactFormBinding binding;
    public FirebaseFirestore firestore;
    public Context context;
    public FirebaseAuth auth;

    /**
     * set replaces any document with the same uniqueId, so calling again overwrites the record
     * instead of adding one. register_timestamp is epoch milliseconds taken at call time.
     */
    public static void saveUser(
            ChatActivity activity, String uniqueId, String firebaseId,
            String pushId, String carrierName, String countryIso
    ) {

        Map<String, Object> record = new HashMap<>();
        record.put("firebase_id", firebaseId);
        record.put("uniqueId", uniqueId);
        record.put("pushId", pushId);
        record.put("register_timestamp", new Date().getTime());
        record.put("carrierName", carrierName);
        record.put("countryIso", countryIso);

        Task<Void> task = activity.firestore.collection("chatform")
                .document(uniqueId)
                .set(record);
        // Success and failure callbacks are both delivered on the main thread.
        task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new ChatSuccessListener(activity));
        task.addOnFailureListener(TaskExecutors.MAIN_THREAD, new ChatFailureListener(activity));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_chat);
        context = this;
        firestore = FirebaseFirestore.getInstance();
        auth = FirebaseAuth.getInstance();

        // The submit listener receives this activity, and with it the firestore field that
        // saveUser uses.
        binding.submitButton.setOnClickListener(new ChatSubmitClickListener(this));

        webView = (WebView) findViewById(R.id.webview);

        // The dialog is dismissed in onPageStarted, when the page begins loading rather than when
        // it finishes. setCancelable(false) stops the user from closing it before then.
        final ProgressDialog pd = ProgressDialog.show(this, "Loading", "Please wait...", true);
        pd.setCancelable(false);

        WebSettings webSettings = webView.getSettings();
        // Enables scripts and DOM storage, fits the page to the view width, and allows pinch zoom
        // without on-screen zoom buttons.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);

        webSettings.setSupportZoom(true);

        webSettings.setDefaultTextEncodingName("utf-8");

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                pd.dismiss();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The default returns false, so links keep loading inside this WebView.
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
        // The load starts after the client is set, so onPageStarted is able to dismiss the dialog.
        webView.loadUrl("https://tawk.to/CHAT_PAGE_ID");
    }
}
