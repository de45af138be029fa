package app.listener;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import com.ixtero.vehicle.upto2020.change.ActivityClimateChange;
import com.ixtero.vehicle.upto2020.change.ActivityWebView;

public class PlantMultipleClickListener implements View.OnClickListener {

    public final ActivityClimateChange activity;

    public PlantMultipleClickListener(ActivityClimateChange activity) {
        this.activity = activity;
    }

    /**
     * Marks the step completed and logs, then opens the web view with the "txtTitle" and "url"
     * extras.
     */
    @Override
    public void onClick(View view) {
        activity.stepperForm.setStepAsCompleted(activity.stepperForm.activeStep);
        activity.trackEvents("Action~Plant", "Quantity~Multiple");
        activity.startActivity(new Intent(activity, ActivityWebView.class).putExtra("txtTitle", "Plant").putExtra("url", "https://buy.stripe.com/PAYMENT_LINK_MULTIPLE"));

        // The Handler uses the looper of the thread running onClick, the UI thread for clicks, so
        // goToNextStep() runs there 900 ms after startActivity returns; until then the Runnable
        // keeps the activity reachable.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                activity.stepperForm.goToNextStep();
            }
        }, 900);
    }

}
