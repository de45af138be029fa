/*
 * Shows a single web page inside the app. onCreate sets the heading and reads the address from the
 * starting intent, opens a loading dialog from AdUtils, and loads the page with JavaScript turned
 * on. The page client and onDestroy both dismiss that dialog. Tapping the back area ends the
 * screen.
 */
package com.ixtero.vehicle.upto2020.change;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.UpTopApps.ixtero.R;

import androidx.appcompat.app.AppCompatActivity;

import app.data.vehicle.AdUtils;

/**
 * Shows the page named by the "url" extra, with the "txtTitle" extra as its heading. A loading
 * dialog stays up until the first page finishes or the screen closes.
 */
public class ActivityWebView extends AppCompatActivity {

    /**
     * Shared by onCreate, the page client and onDestroy.
     */
    public ProgressDialog progressDialog;


    /**
     * 0 is the value of View.SCROLLBARS_INSIDE_OVERLAY.
     */
    public static final int DEFAULT_SCROLL_STYLE = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        LinearLayout layoutBack = findViewById(R.id.layoutBack);
        layoutBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                onStop();
            }
        });

        WebView webView = findViewById(R.id.webView);
        // If the title lookup or setText fails, the error is only logged and the page still loads.
        try {
            ((TextView) findViewById(R.id.txtTitle)).setText(getIntent().getStringExtra("txtTitle"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        String url = getIntent().getStringExtra("url");
        progressDialog = AdUtils.createLoadingDialog(this);
        progressDialog.show();

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressDialog.dismiss();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return super.shouldOverrideUrlLoading(view, request);
            }
        });
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setScrollBarStyle(DEFAULT_SCROLL_STYLE);
        webView.loadUrl(url);
    }

    @Override
    public void onDestroy() {
        // Dismissed here so the dialog does not outlive the screen when the page never finishes.
        progressDialog.dismiss();
        super.onDestroy();
    }
}
