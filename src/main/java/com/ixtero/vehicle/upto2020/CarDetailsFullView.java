package com.ixtero.vehicle.upto2020;

import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import app.data.vehicle.VehicleDataStore;

import com.UpTopApps.ixtero.R;

import androidx.appcompat.app.AppCompatActivity;

import e.f.a.a.h_2;
import e.g.b.b.h.a.hh;
import e.g.b.b.h.a.oh;

/**
 * Shows the procedure text passed as the "data" string extra. In CarDetailsActivity, "data" holds
 * a serialized VehicleInfo instead.
 */
public class CarDetailsFullView extends AppCompatActivity implements e.g.b.b.a.z.c_2 {
    public VehicleDataStore appConfig = VehicleDataStore.getInstance();
    public TextView d_txt1;
    public e.g.b.b.a.z.b adLoader;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_details_full_view);

        d_txt1 = (TextView) findViewById(R.id.reset_txt1);
        try {
            // A failure here is swallowed, leaving the layout's default text.
            d_txt1.setText(getIntent().getStringExtra("data"));
        } catch (Exception e) {
        }

        adLoader = h_2.m(this);
        if (appConfig.enabled) {
            ((oh)adLoader).f(this);
            loadAd();
        }
    }

    private void loadAd() {
        ((oh)adLoader).c("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", new e.g.b.b.a.e_2.a().a());
    }

    @Override
    public void h0() {
    }

    @Override
    public void g0() {
    }

    @Override
    public void e0() {
        try {
            loadAd();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Calls g() when l0 fires, while CarDetailsActivity does nothing there.
     */
    @Override
    public void l0() {
        try {
            ((oh)adLoader).g();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void m0(hh rewardItem) {
    }

    @Override
    public void Z(int i) {
    }

    @Override
    public void A() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only when ads are enabled, matching f(this) in onCreate. Pause and resume forward
        // unconditionally.
        if (appConfig.enabled) {
            ((oh)adLoader).a(this);
        }
        Log.e("DESTROYED CALL", "DESTROYED");
    }

    @Override
    public void onPause() {
        super.onPause();
        ((oh)adLoader).d(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        ((oh)adLoader).e(this);
    }

    @Override
    public void onRewardedVideoCompleted() {
    }

}
