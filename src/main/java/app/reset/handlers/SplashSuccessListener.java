/*
 * On a successful splash task, writes a fresh logged-in profile to loginPrefs: no buyer flag, no
 * purchases, three credits, and the given device and Firebase ids. It then schedules SplashRouter
 * to run after 2500 ms.
 */
package app.reset.handlers;

import android.content.SharedPreferences;
import android.os.Handler;

import com.google.android.gms.tasks.OnSuccessListener;
import com.ixtero.vehicle.upto2020.SplashActivity;

public class SplashSuccessListener implements OnSuccessListener {
    public final SplashActivity splashActivity;
    public final String androidId;
    public final String firebaseUid;

    public SplashSuccessListener(SplashActivity splashActivity, String androidId, String firebaseUid) {
        this.splashActivity = splashActivity;
        this.androidId = androidId;
        this.firebaseUid = firebaseUid;
    }

    @Override
    public void onSuccess(Object unused) {
        SharedPreferences.Editor editor = splashActivity.loginPrefs.edit();
        // Each success overwrites any earlier isBuyer, subscription and in_app_products values
        // with these defaults.
        editor.putBoolean("isBuyer", false).putString("subscription", "").putString("in_app_products", "").putString("androidId", androidId).putString("firebaseUid", firebaseUid);
        editor.putBoolean("isLogin", true);
        editor.putInt("credits", 3);
        // apply updates the in-memory preferences at once and writes to disk in the background.
        editor.apply();
        new Handler().postDelayed(new SplashRouter(splashActivity), 2500);
    }
}
