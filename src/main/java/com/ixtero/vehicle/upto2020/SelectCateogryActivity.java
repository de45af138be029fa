/*
 * Shows a two-button category screen and fills an optional top feature card from Remote Config. It
 * also requests an interstitial and, when the global store's enabled flag is set, a bottom banner.
 * Both buttons open MainActivity. After fetchAndActivate succeeds, the card's visibility, title,
 * description, button text and image come from Remote Config keys. The card's button logs a
 * tracking event and opens ActivityWebView with the configured title and URL. The config listener
 * is registered with this activity, so the Tasks API removes it when the activity stops.
 */
package com.ixtero.vehicle.upto2020;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.UpTopApps.ixtero.R;
import com.ixtero.vehicle.upto2020.change.ActivityWebView;
import com.ixtero.vehicle.upto2020.custom.CustomFontTextView;

import app.reset.handlers.RemoteConfigActivity;
import app.binding.TopFeatureBindingBase;
import app.data.vehicle.AdUtils;
import app.data.vehicle.VehicleDataStore;

import androidx.databinding.DataBindingUtil;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import org.json.JSONException;
import org.json.JSONObject;

public class SelectCateogryActivity extends RemoteConfigActivity {
    public Context context;
    public LinearLayout adsLayout;
    public CustomFontTextView nonElectricVehicleButton, electricVehicleButton;
    public TopFeatureBindingBase binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is kept in a field because the Remote Config callback fills the card through
        // it later. findViewById still works for the views that have no binding use.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_cateogry);
        // context is this activity. It is cast back to Activity for the banner and used as the
        // source of both button intents.
        context = this;

        // A new interstitial is requested only when none exists or the existing one is not
        // loaded. Any exception is only printed, so the rest of onCreate still runs.
        try {
            if (AdUtils.interstitialAd == null || !AdUtils.interstitialAd.isLoaded()) {
                AdUtils.loadInterstitial(this, false);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // The banner is loaded only when the flag is true. Otherwise adsLayout stays null, and
        // nothing else here reads it.
        if (VehicleDataStore.getInstance().enabled) {
            adsLayout = findViewById(R.id.lay_adds);
            AdUtils.loadBottomBanner((Activity) context, adsLayout);
        }
        electricVehicleButton = findViewById(R.id.btn_electric_vehicle);
        nonElectricVehicleButton = findViewById(R.id.btn_non_electric_vehicle);

        // The two buttons start the same MainActivity with no extras, so the chosen category is
        // not passed on.
        nonElectricVehicleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context,MainActivity.class);
                context.startActivity(intent);
            }
        });

        electricVehicleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context,MainActivity.class);
                context.startActivity(intent);
            }
        });

        try {
            // remoteConfig is not declared here, so it comes from RemoteConfigActivity. It must be
            // initialized before the fetch; a failure in either call lands in the outer catch.
            remoteConfig.ensureInitialized();
            remoteConfig.fetchAndActivate()
                    .addOnCompleteListener(this, new OnCompleteListener<Boolean>() {

                        @Override
                        public void onComplete(Task<Boolean> task) {
                            // On success, getResult() is true when newly fetched values were
                            // activated and false when the fetched values were already active. In
                            // both cases the card is filled from the active values.
                            if (task.isSuccessful()) {
                                Log.d("JustLog", "Config params updated: " + task.getResult().booleanValue());

                                final boolean enabledTopFeature = remoteConfig.getBoolean("top_left_feature");
                                final String tlfTitle = remoteConfig.getString("tlf_title");
                                final String tlfDesc = remoteConfig.getString("tlf_desc");
                                final String tlfImage = remoteConfig.getString("tlf_image");
                                final String tlfPrimaryText = remoteConfig.getString("tlf_cat_primary_text");
                                final String tlfLink = remoteConfig.getString("tlf_link");
                                final String webPageTitle = remoteConfig.getString("top_feature_web_page_title");

                                Log.d("JustLog", "enabledTopFeature: " + enabledTopFeature);
                                // Text and the click listener are set even when the card is GONE.
                                // The flag changes only visibility.
                                binding.topLayout.setVisibility(enabledTopFeature ? View.VISIBLE : View.GONE);
                                binding.titleText.setText(tlfTitle);
                                binding.descriptionText.setText(tlfDesc);
                                binding.actionButton.setText(tlfPrimaryText);
                                binding.actionButton.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // With the single entry "TopFeature~ActionClick", event
                                        // becomes "ActionClick" and data becomes
                                        // {"TopFeature":"ActionClick"}. The tracked name is
                                        // "ActionClick - SelectCateogryActivity".
                                        String[] events = {"TopFeature~ActionClick"};
                                        JSONObject data = new JSONObject();
                                        String event = events[0].split("~")[1];
                                        try {
                                            for (String eventString : events) {
                                                String[] pair = eventString.split("~");
                                                data.put(pair[0], pair[1]);
                                            }
                                        } catch (JSONException e1) {
                                            e1.printStackTrace();
                                        }
                                        AdUtils.getTracker(context).track(String.format("%s - %s", event,
                                                SelectCateogryActivity.class.getSimpleName()), data);
                                        // The final locals captured from the callback are sent:
                                        // the page title as "txtTitle" and the link as "url".
                                        startActivity(new Intent(SelectCateogryActivity.this, ActivityWebView.class)
                                                .putExtra("txtTitle", webPageTitle)
                                                .putExtra("url", tlfLink));
                                    }
                                });

                                e.d.a.b.d(SelectCateogryActivity.this).j(tlfImage).w(binding.featureImage);

                            } else {
                                // On a failed fetch only a toast is shown. The card keeps whatever
                                // visibility the layout gives it.
                                Toast.makeText(SelectCateogryActivity.this, "Fetch failed",
                                        Toast.LENGTH_SHORT).show();
                            }

                        }
                    });
        } catch (Exception e) {
            // Exceptions from starting the fetch are only printed, and the category buttons stay
            // usable.
            e.printStackTrace();
        }
    }
}
