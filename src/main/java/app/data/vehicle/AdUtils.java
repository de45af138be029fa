/*
 * Gathers static helpers for ads, a loading dialog, input checks and an analytics tracker. Each
 * banner loader adds a full-width ad view to a container and makes the container visible once an
 * ad arrives. loadInterstitial replaces the shared interstitialAd and can show it as soon as it
 * loads. showInterstitial shows a ready ad and then starts the next load, so the two methods form
 * a preload cycle. The tracker is created on first request and then reused.
 */
package app.data.vehicle;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.provider.Settings;
import android.util.Patterns;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.dialog.LoadingProgressDialog;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

public class AdUtils {
    public static InterstitialAd interstitialAd;
    public static MixpanelAPI analyticsTracker = null;

    public static void loadTopBanner(Activity activity, final LinearLayout adsContainer) {
        // A width of -1 is AdSize.FULL_WIDTH, so the banner spans the container; the height is 60
        // dp.
        AdSize adSize = new AdSize(-1, 60);
        PublisherAdView adView = new PublisherAdView(activity);
        adView.setAdSizes(adSize);
        adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        // The view is added before loading; the container keeps its earlier visibility until
        // onAdLoaded fires.
        adsContainer.addView(adView);
        PublisherAdRequest adRequest = new PublisherAdRequest.Builder().build();
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // 0 is View.VISIBLE.
                adsContainer.setVisibility(0);
            }
        });
        adView.loadAd(adRequest);
    }

    public static void loadBottomBanner(Activity activity, final LinearLayout adsContainer) {
        AdSize adSize = new AdSize(-1, 60);
        PublisherAdView adView = new PublisherAdView(activity);
        adView.setAdSizes(adSize);
        adView.setAdUnitId("YOUR_SECOND_BANNER_AD_UNIT_ID");
        adsContainer.addView(adView);
        PublisherAdRequest adRequest = new PublisherAdRequest.Builder().build();
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                adsContainer.setVisibility(0);
            }
        });
        adView.loadAd(adRequest);
    }

    public static void loadInterstitial(final Activity activity, final boolean showWhenLoaded) {
        // Each call replaces the shared field, so showInterstitial then acts on the newest ad
        // only.
        interstitialAd = new InterstitialAd(activity);
        interstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // With showWhenLoaded true, showInterstitial shows the ad and then calls back here
                // with false, so the next preloaded ad waits for an explicit show.
                if (showWhenLoaded) {
                    AdUtils.showInterstitial(activity);
                }
            }
        });
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        requestBuilder.addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID");
        AdRequest adRequest = requestBuilder.build();
        interstitialAd.loadAd(adRequest);
    }

    // Shows the loaded ad and starts loading the next one; returns if the ad is not ready yet
    public static void showInterstitial(Activity activity) {
        InterstitialAd currentAd = interstitialAd;
        // A null ad skips straight to loading one; an existing ad that is not loaded returns
        // without starting a new load.
        if (currentAd != null) {
            if (currentAd.isLoaded()) {
                interstitialAd.show();
            } else {
                return;
            }
        }
        loadInterstitial(activity, false);
    }

    public static String getDeviceId(Activity activity) {
        // "android_id" is the Settings.Secure.ANDROID_ID key, which returns the device's
        // per-device id string.
        return Settings.Secure.getString(activity.getContentResolver(), "android_id");
    }

    public static ProgressDialog createLoadingDialog(Context context) {
        ProgressDialog progressDialog = new LoadingProgressDialog(context);
        progressDialog.setMessage("Loading...");
        // 1 is Window.FEATURE_NO_TITLE; it must be requested before the dialog is shown.
        progressDialog.requestWindowFeature(1);
        // A ColorDrawable with color 0 is fully transparent, so only the dialog content is drawn.
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        progressDialog.setIndeterminate(true);
        // The back key cannot dismiss the dialog, so every caller must dismiss it.
        progressDialog.setCancelable(false);
        return progressDialog;
    }

    public static boolean isInvalidEmail(EditText edit) {
        return !Patterns.EMAIL_ADDRESS.matcher(edit.getText().toString()).matches();
    }

    public static boolean isEmpty(EditText edit) {
        String str = edit.getText().toString();
        // Text made only of whitespace, such as "   ", trims to length 0 and counts as empty.
        return str.trim().length() <= 0;
    }

    public static MixpanelAPI getTracker(Context context) {
        // The first context passed in creates the tracker; later calls return it and ignore their
        // own context.
        if (analyticsTracker == null) {
            analyticsTracker = MixpanelAPI.getInstance(context, "YOUR_PROJECT_TOKEN");
        }
        return analyticsTracker;
    }
}
