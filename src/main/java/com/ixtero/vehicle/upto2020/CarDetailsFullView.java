/*
 * Shows the full reset procedure text, passed as the "data" string extra. When the
 * VehicleDataStore flag enables ads, it requests a rewarded ad on creation and shows it as soon as
 * it loads. After each close it requests another, so every closed ad is followed by a new one once
 * that loads, for as long as the screen is open.
 */
package com.ixtero.vehicle.upto2020;

import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import app.data.vehicle.VehicleDataStore;

import com.UpTopApps.ixtero.R;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

public class CarDetailsFullView extends AppCompatActivity implements RewardedVideoAdListener {
    public VehicleDataStore appConfig = VehicleDataStore.getInstance();
    public TextView d_txt1;
    public RewardedVideoAd adLoader;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_details_full_view);

        d_txt1 = (TextView) findViewById(R.id.reset_txt1);
        try {
            // Any exception here is swallowed, so the screen still opens without the text.
            d_txt1.setText(getIntent().getStringExtra("data"));
        } catch (Exception e) {
        }

        adLoader = MobileAds.getRewardedVideoAdInstance(this);
        if (appConfig.enabled) {
            adLoader.setRewardedVideoAdListener(this);
            loadAd();
        }
    }

    /**
     * Uses the same unit id and default request as CarDetailsActivity.loadAd.
     */
    private void loadAd() {
        adLoader.loadAd("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", new AdRequest.Builder().build());
    }

    @Override
    public void onRewardedVideoAdOpened() {
    }

    @Override
    public void onRewardedVideoStarted() {
    }

    @Override
    public void onRewardedVideoAdClosed() {
        try {
            loadAd();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the ad once it has loaded, while CarDetailsActivity does nothing there.
     */
    @Override
    public void onRewardedVideoAdLoaded() {
        try {
            adLoader.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
    }

    /**
     * Unlike CarDetailsActivity, a failed load is not retried, so no further ad is requested until
     * the screen is created again.
     */
    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only when ads are enabled, matching the listener set in onCreate. Pause and resume forward
        // unconditionally.
        if (appConfig.enabled) {
            adLoader.destroy(this);
        }
        Log.e("DESTROYED CALL", "DESTROYED");
    }

    @Override
    public void onPause() {
        super.onPause();
        adLoader.pause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        adLoader.resume(this);
    }

    @Override
    public void onRewardedVideoCompleted() {
    }

}
