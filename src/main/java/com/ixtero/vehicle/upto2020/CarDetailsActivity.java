/*
 * Shows one vehicle's reset procedure, which arrives as a VehicleInfo under the "data" extra, and
 * wires the controls around it: font face and size, share, the watch, read and listen actions, a
 * full-view screen, and the plant and feedback buttons. The enabled flag of the VehicleDataStore
 * singleton gates the banner, interstitial and rewarded-ad paths. A single RewardedVideoAd
 * instance is shared by the font handlers, the ad callbacks and the lifecycle methods. Remote
 * config is fetched after the views are bound and decides whether the plantation and suggestion
 * widgets stay visible.
 */
package com.ixtero.vehicle.upto2020;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.LinearLayoutCompat;

import app.reset.handlers.CarChatClickListener;
import app.reset.handlers.CarChatOpenListener;
import app.reset.handlers.CarPackagesClickListener;
import app.reset.handlers.RemoteConfigActivity;
import app.binding.ResetScreenBinding;
import app.data.vehicle.AdUtils;
import app.data.vehicle.VehicleDataStore;
import app.data.vehicle.VehicleInfo;

import com.UpTopApps.ixtero.R;
import com.ixtero.vehicle.upto2020.change.ActivityWebView;
import com.ixtero.vehicle.upto2020.change.AskNameActivity;
import com.ixtero.vehicle.upto2020.custom.CustomFontTextView;

import androidx.databinding.DataBindingUtil;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen for one vehicle's reset procedure. It adds font controls, share, watch, read and listen
 * options, plant and feedback buttons, and handles the rewarded ad callbacks below.
 */
public class CarDetailsActivity extends RemoteConfigActivity implements OnClickListener, RewardedVideoAdListener {
    /**
     * Assigned from the "data" extra inside onCreate; the listen, watch, read and full-view
     * handlers read it only at click time.
     */
    public VehicleInfo vehicleInfo;
    /**
     * Procedure text view; it is assigned further down onCreate than where the font handlers are
     * registered, and those handlers use it when tapped.
     */
    public TextView d_txt1;
    public ImageView d_imgFullView;
    /**
     * Alias of this, for anonymous listeners where this would mean the listener.
     */
    public CarDetailsActivity activity;
    /**
     * Its enabled flag decides every ad branch in this class; onResume fetches the singleton again
     * before checking it.
     */
    public VehicleDataStore appConfig = VehicleDataStore.getInstance();
    public LinearLayoutCompat chatLayout;
    public SharedPreferences font_prefs;
    public SharedPreferences size_prefs;
    public LinearLayout watchLayout, listenLayout, readLayout;
    public Button btnPlantMultiple, btnPlantSingle, btnSendFeedback;
    public EditText edtFeedback;
    /**
     * App-private preferences named after the package; they hold the KEY_READ_COUNT counter.
     */
    public SharedPreferences prefs;
    /**
     * Current procedure text size in sp. It is shown in fontSizeText and changed in steps of 2 by
     * the size buttons.
     */
    public int fontSize = 20;
    public TextView fontSampleOne, fontSampleTwo, fontSampleThree, fontSizeText;
    public ImageView incFontButton, decFontButton;
    public ScrollView scrollView;
    public LinearLayout adLayout;
    public ResetScreenBinding binding;
    public RewardedVideoAd adLoader;
    public Button liveChatButton, hideAdsButton;
    public ImageView shareButton;
    public CustomFontTextView shareText;
    public int currentIndex = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must be set here because fetchSuccess reads binding.layoutSuggestions and
        // binding.layoutPlantation.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_car_details);
        scrollView = findViewById(R.id.scrollView);
        this.activity = this;
        prefs = getSharedPreferences(getPackageName(), Context.MODE_PRIVATE);

        ImageView settingsButton = findViewById(R.id.btn_setting);
        settingsButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(activity, SettingsActivity.class));
            }
        });

        // Each lookup block has its own try, so an exception in one, such as a null view, is
        // printed and the rest of onCreate still runs.
        try {
            // The next block reassigns chatLayout to the layoutChat view, so this value does not
            // last.
            chatLayout = findViewById(R.id.imgChat);
            liveChatButton = findViewById(R.id.btbLiveChat);
            hideAdsButton = findViewById(R.id.btnHideAds);

            liveChatButton.setOnClickListener(new CarChatClickListener(this));
            hideAdsButton.setOnClickListener(new CarPackagesClickListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }


        try {
            chatLayout = findViewById(R.id.layoutChat);
            chatLayout.setOnClickListener(new CarChatOpenListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }

        watchLayout = findViewById(R.id.layoutWatch);
        listenLayout = findViewById(R.id.layoutListen);
        readLayout = findViewById(R.id.layoutRead);
        btnPlantMultiple = findViewById(R.id.btnPlantMultipleTree);
        btnPlantSingle = findViewById(R.id.btnPlantSingleTree);
        btnSendFeedback = findViewById(R.id.btnSendFeedback);
        edtFeedback = findViewById(R.id.edittextFeedback);

        // Both plant buttons log an event whose first pair gives the screen name "Plant", then
        // open the in-app web screen with a title and a payment URL. They differ only in the
        // Quantity value and the URL.
        btnPlantMultiple.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                logEvent("Action~Plant", "Quantity~Multiple");

                startActivity(new Intent(CarDetailsActivity.this, ActivityWebView.class)
                        .putExtra("txtTitle", "Plant").putExtra("url", "https://buy.stripe.com/PAYMENT_LINK_MULTIPLE"));

            }
        });
        btnPlantSingle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                logEvent("Action~Plant", "Quantity~Single");
                startActivity(new Intent(CarDetailsActivity.this, ActivityWebView.class).putExtra("txtTitle", "Plant")
                        .putExtra("url", "https://buy.stripe.com/PAYMENT_LINK_SINGLE"));
            }
        });

        btnSendFeedback.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whitespace-only input counts as empty, so the field shows an error and nothing
                // is logged.
                if (edtFeedback.getText().toString().trim().isEmpty()) {
                    edtFeedback.setError("Please type suggestions to send!");
                } else {
                    // The untrimmed text is logged as the value of Name. Because logEvent splits
                    // on "~", feedback "a~b" becomes "Name~a~b" and only "a" is stored.
                    String userName = edtFeedback.getText().toString();
                    logEvent("Action~Feedback", "Name~" + userName);
                    edtFeedback.setText("");
                    Toast.makeText(activity, "Thanks! We received your feedback", Toast.LENGTH_SHORT).show();
                }

            }
        });

        ImageView btnBack = findViewById(R.id.imgBack);
        btnBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        // adLoader is always created, but its listener and the first loadAd are set only when ads
        // are enabled. The lifecycle methods below still call into adLoader either way; the font
        // handlers only while ads are enabled.
        adLoader = MobileAds.getRewardedVideoAdInstance(this);
        if (appConfig.enabled) {
            adLoader.setRewardedVideoAdListener(this);
            loadAd();
        }

        // Counts every creation of this screen, including recreation after a configuration change;
        // for example, a stored 0 becomes 1.
        int viewCount = prefs.getInt("KEY_READ_COUNT", 0);
        viewCount += 1;
        prefs.edit().putInt("KEY_READ_COUNT", viewCount).apply();

        font_prefs = getSharedPreferences("oillightresetproapp_font", Context.MODE_PRIVATE);
        font_prefs.edit();
        size_prefs = getSharedPreferences("oillightresetproapp_size", Context.MODE_PRIVATE);
        size_prefs.edit();

        // Both lock flags default to true when nothing is stored.
        boolean fontLocked = font_prefs.getBoolean("isFontLocked", true);
        boolean sizeLocked = size_prefs.getBoolean("isSizeLocked", true);
        boolean isAdEnabled = appConfig.enabled;

        ImageView btn_gotop = findViewById(R.id.btn_gotop);
        EditText edit_search = findViewById(R.id.edit_search);
        ImageButton btn_cancel = (ImageButton) findViewById(R.id.btn_cancel);

        btn_gotop.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollView.smoothScrollTo(0, 0);
            }
        });

        fontSampleOne = findViewById(R.id.tvFont1);
        fontSampleTwo = findViewById(R.id.tvFont2);
        fontSampleThree = findViewById(R.id.tvFont3);

        fontSizeText = findViewById(R.id.txtFont);
        incFontButton = findViewById(R.id.imgIncFont);
        decFontButton = findViewById(R.id.imgDecFont);


        incFontButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                // While ads are enabled, each tap shows the ad when one is loaded and otherwise
                // requests a fresh ad.
                fontSize += 2;
                // Turns the int into display text, e.g. 20 becomes 22 and shows "22".
                // setTextSize(float) treats the value as sp.
                fontSizeText.setText(new StringBuilder().append("").append(fontSize).toString());
                d_txt1.setTextSize((float) fontSize);
                if (appConfig.enabled && adLoader.isLoaded()) {
                    adLoader.show();
                } else if (appConfig.enabled) {
                    loadAd();
                }
            }
        });

        decFontButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the same step of 2, so one tap on each button returns to the start, e.g. 22
                // back to 20.
                fontSize -= 2;
                fontSizeText.setText(new StringBuilder().append("").append(fontSize).toString());
                d_txt1.setTextSize((float) (fontSize));

                if (appConfig.enabled && adLoader.isLoaded()) {
                    adLoader.show();
                } else if (appConfig.enabled) {
                    loadAd();
                }
            }
        });


        // An exception anywhere in this block skips its remaining steps, for example when the data
        // extra is missing, so later views and vehicleInfo may stay unset.
        try {


            if (appConfig.enabled) {
                // The banner and interstitial are requested only when ads are enabled; otherwise
                // adLayout stays null, which onResume checks for.
                adLayout = (LinearLayout) findViewById(R.id.lay_adds);
                AdUtils.loadTopBanner(activity, adLayout);
                AdUtils.showInterstitial(activity);
            }

            shareText = findViewById(R.id.txtShare);
            shareText.setOnClickListener(this);
            shareButton = findViewById(R.id.btn_share);
            shareButton.setOnClickListener(this);

            // Keeps the soft keyboard hidden when the screen opens, even though the layout has
            // text fields.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

            d_txt1 = findViewById(R.id.reset_txt1);
            vehicleInfo = (VehicleInfo) getIntent().getSerializableExtra("data");

            // Steps are separated by carriage returns. Each piece is trimmed and followed by a
            // newline, a space and another newline, so "Step 1\rStep 2" becomes "Step 1\n \nStep
            // 2\n \n".
            String[] procedure = vehicleInfo.resetProcedure.split("\r");

            StringBuffer sb = new StringBuffer();
            int length = procedure.length;
            for (int i = 0; i < length; i++) {
                sb.append(procedure[i].trim() + "\n" + " \n");
            }
            d_txt1.setText("" + sb.toString());

            // Read is shown only when blogLink is non-empty.
            if (vehicleInfo.blogLink.isEmpty()) {
                readLayout.setVisibility(View.GONE);
            } else {
                readLayout.setVisibility(View.VISIBLE);
            }

            // Watch is hidden for a null or blank link, or for the word "none" in any letter case,
            // e.g. "NONE".
            if (vehicleInfo.videoLink == null || vehicleInfo.videoLink.trim().isEmpty() || vehicleInfo.videoLink.equalsIgnoreCase("none")) {
                watchLayout.setVisibility(View.GONE);
            } else {
                watchLayout.setVisibility(View.VISIBLE);
            }

            try {
                d_imgFullView = findViewById(R.id.imgFullView);
                d_imgFullView.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View arg0) {
                        // Passes the raw procedure string, not the reformatted text shown here.
                        startActivity(new Intent(CarDetailsActivity.this, CarDetailsFullView.class).putExtra("data", vehicleInfo.resetProcedure));

                    }
                });
            } catch (Exception e) {
            }

        } catch (NullPointerException e) {

            e.printStackTrace();

        } catch (Exception e) {
            e.printStackTrace();
        }


        // Show or hide the plantation and suggestion widgets from remote config
        try {

            remoteConfig.ensureInitialized();
            // When the fetch succeeds the remote flags are applied. Any other outcome only shows a toast,
            // so both widgets keep their layout visibility.
            remoteConfig.fetchAndActivate().addOnCompleteListener(this, new OnCompleteListener<Boolean>() {
                @Override
                public void onComplete(Task<Boolean> task) {
                    // The Boolean result is true only when newly fetched values were activated;
                    // either way fetchSuccess applies the current flags.
                    if (task.isSuccessful()) {
                        Log.d("JustLog", "Config params updated: " + task.getResult().booleanValue());
                        fetchSuccess();
                    } else {
                        fetchFailed();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        listenLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                // The listen screen also gets the raw procedure, under the "texttolisten" key.
                startActivity(new Intent(CarDetailsActivity.this, ListenProcedureActivity.class).putExtra("texttolisten", vehicleInfo.resetProcedure));


            }
        });

        watchLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                // Watch and read hand the stored URL to any app that handles ACTION_VIEW. Their
                // layouts were hidden earlier when the link was empty.
                String link = vehicleInfo.videoLink;

                Intent i = new Intent(Intent.ACTION_VIEW);

                i.setData(Uri.parse(link));

                startActivity(i);

            }
        });

        readLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                String link = vehicleInfo.blogLink;

                Intent i = new Intent(Intent.ACTION_VIEW);

                i.setData(Uri.parse(link));

                startActivity(i);

            }
        });

        // Each sample tap loads its typeface from assets, applies it to the procedure text, then
        // follows the same show-or-load ad rule as the size buttons.
        fontSampleOne.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Typeface tf = Typeface.createFromAsset(getAssets(), "dancing_script_regular.ttf");
                d_txt1.setTypeface(tf);
                if (appConfig.enabled && adLoader.isLoaded()) {
                    adLoader.show();
                } else if (appConfig.enabled) {
                    loadAd();
                }
            }
        });

        fontSampleTwo.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Typeface tf = Typeface.createFromAsset(getAssets(), "dancing_script_bold.ttf");
                d_txt1.setTypeface(tf);
                if (appConfig.enabled && adLoader.isLoaded()) {
                    adLoader.show();
                } else if (appConfig.enabled) {
                    loadAd();
                }
            }
        });

        fontSampleThree.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Typeface tf = Typeface.createFromAsset(getAssets(), "heebo_regular.ttf");
                d_txt1.setTypeface(tf);
                if (appConfig.enabled && adLoader.isLoaded()) {
                    adLoader.show();
                } else if (appConfig.enabled) {
                    loadAd();
                }
            }
        });
    }

    /**
     * "suggestions_widget" controls layoutSuggestions and "plantation_widget" controls layoutPlantation. A
     * false value removes the view from layout.
     */
    private void fetchSuccess() {
        boolean planted = remoteConfig.getBoolean("plantation_widget");

        boolean suggestions = remoteConfig.getBoolean("suggestions_widget");

        binding.layoutSuggestions.setVisibility(suggestions ? View.VISIBLE : View.GONE);
        binding.layoutPlantation.setVisibility(planted ? View.VISIBLE : View.GONE);
    }

    private void fetchFailed() {
        Toast.makeText(this, "Fetch failed", Toast.LENGTH_SHORT).show();

    }


    /**
     * Requests a rewarded ad with a default request. It is called only when ads are enabled, or
     * from rewarded callbacks, whose listener is registered only then.
     */
    public final void loadAd() {
        adLoader.loadAd("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", new AdRequest.Builder().build());
    }

    /**
     * The value after "~" in the first parameter becomes the screen name, e.g. "Action~Plant"
     * gives "Plant". Every parameter, the first included, is split on "~" into a key and value in
     * the JSON properties; a repeated key keeps the later value. A parameter with no "~" throws
     * ArrayIndexOutOfBoundsException, which the JSONException catch does not handle.
     */
    public void logEvent(String... params) {

        JSONObject ap = new JSONObject();
        String screenName = params[0].split("~")[1];

        try {
            for (String param : params) {
                String[] p = param.split("~");
                ap.put(p[0], p[1]);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Tracks the event as the screen name, " - ", then AskNameActivity's simple class name,
        // e.g. "Plant - AskNameActivity".
        AdUtils.getTracker(activity).track(String.format("%s - %s", screenName, AskNameActivity.class.getSimpleName()),
                ap);
    }

    @Override
    public void onRewardedVideoAdOpened() {
    }

    @Override
    public void onRewardedVideoStarted() {
    }

    /**
     * Requesting the next ad on close means a later font tap can find one already loaded.
     */
    @Override
    public void onRewardedVideoAdClosed() {
        try {
            loadAd();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRewardedVideoAdLoaded() {
    }

    /**
     * Destroys the loader when this callback fires.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        try {
            adLoader.destroy(activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {
        // A failed load retries at once and ignores the error code, so every failure starts a new
        // request.
        try {
            loadAd();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }


    /**
     * Only the share image and share text use this listener; both build the same plain-text send
     * intent and show it through a chooser.
     */
    @Override
    public void onClick(View v) {
        try {

            if (v == shareButton || v == shareText) {

                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                // Marks the activity started from the chooser to be cleared from this task when
                // the task is reset.
                sendIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Link to share");
                sendIntent.putExtra(Intent.EXTRA_TITLE, getString(R.string.app_name));

                String shareBody = "https://play.google.com/store/apps/details?id=com.example.app";
                sendIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(sendIntent, "Share link!"));
            }

        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs only when ads are enabled, matching the listener set in onCreate.
        if (appConfig.enabled) {
            adLoader.destroy(this);
            AdUtils.loadInterstitial(activity, false);
        }
        Log.e("DESTROYED CALL", "DESTROYED");
    }

    /**
     * Pauses the loader even when ads are disabled. onResume makes the matching resume call.
     */
    @Override
    public void onPause() {
        super.onPause();
        adLoader.pause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        adLoader.resume(this);

        try {
            // The singleton is read again so that, if the enabled flag was cleared while the
            // screen was away, the banner is hidden on return.
            appConfig = VehicleDataStore.getInstance();
            if (!appConfig.enabled) {
                // adLayout is set only when ads were enabled during onCreate, so it can be null
                // here.
                if (adLayout != null) {
                    adLayout.setVisibility(View.GONE);
                }

            }

        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRewardedVideoCompleted() {
    }

}
