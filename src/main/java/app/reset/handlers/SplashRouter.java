/*
 * Picks the first onboarding step the user has not finished, using three boolean flags in
 * splashActivity.loginPrefs. It starts that screen and closes the splash. Both splash task
 * listeners run it after a delay.
 */
package app.reset.handlers;

import android.content.Intent;

import com.ixtero.vehicle.upto2020.SplashActivity;
import com.ixtero.vehicle.upto2020.change.AskEmailActivity;
import com.ixtero.vehicle.upto2020.change.AskNameActivity;
import com.ixtero.vehicle.upto2020.change.HomeActivity;
import com.ixtero.vehicle.upto2020.change.QuestionaireActivity;

public class SplashRouter implements Runnable {
    public final SplashActivity splashActivity;

    public SplashRouter(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public void run() {
        Intent intent = null;

        boolean hasNameEntered = splashActivity.loginPrefs.getBoolean("hasNameEntered", false);
        boolean hasEmailEntered = splashActivity.loginPrefs.getBoolean("hasEmailEntered", false);
        boolean hasVehicleType = splashActivity.loginPrefs.getBoolean("hasVehicleType", false);

        // Missing keys read as false. Example: name true, email false and vehicle type true opens
        // AskEmailActivity; only all three true reaches HomeActivity.
        if (!hasNameEntered) {
            intent = new Intent(splashActivity.activity, AskNameActivity.class);
        } else if (!hasEmailEntered) {
            intent = new Intent(splashActivity.activity, AskEmailActivity.class);
        } else if (!hasVehicleType) {
            intent = new Intent(splashActivity.activity, QuestionaireActivity.class);
        } else {
            intent = new Intent(splashActivity.activity, HomeActivity.class);
        }

        splashActivity.activity.startActivity(intent);
        // Finishing the splash after starting the next screen removes it from the back stack, so
        // Back does not return to it.
        splashActivity.finish();
    }
}
