/*
 * When the splash task fails, the app still moves on: after 2500 ms a SplashRouter picks the next
 * screen, without the preference writes done on success.
 */
package app.reset.handlers;

import android.os.Handler;

import com.google.android.gms.tasks.OnFailureListener;
import com.ixtero.vehicle.upto2020.SplashActivity;

public class SplashFailureListener implements OnFailureListener {
    public final SplashActivity splashActivity;

    public SplashFailureListener(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public void onFailure(Exception e) {
        new Handler().postDelayed(new SplashRouter(splashActivity), 2500);
    }
}
