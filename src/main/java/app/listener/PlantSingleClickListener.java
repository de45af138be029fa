package app.listener;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import com.ixtero.vehicle.upto2020.change.ActivityClimateChange;
import com.ixtero.vehicle.upto2020.change.ActivityWebView;

public class PlantSingleClickListener implements View.OnClickListener {

    public final ActivityClimateChange activity;

    public PlantSingleClickListener(ActivityClimateChange activity) {
        this.activity = activity;
    }

    /**
     * Logs before marking the step completed, then opens the web view with the "txtTitle" and
     * "url" extras.
     */
    @Override
    public void onClick(View view) {
        activity.trackEvents("Action~Plant", "Quantity~Single");
        activity.stepperForm.setStepAsCompleted(activity.stepperForm.activeStep);
        activity.startActivity(new Intent(activity, ActivityWebView.class).putExtra("txtTitle", "Plant").putExtra("url", "https://buy.stripe.com/PAYMENT_LINK_SINGLE"));

        // The Handler uses the looper of the thread running onClick, the UI thread for clicks, so
        // goToNextStep() runs there 900 ms after startActivity returns; the Runnable keeps the
        // activity reachable until then.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                activity.stepperForm.goToNextStep();
            }
        }, 900);
    }

}
