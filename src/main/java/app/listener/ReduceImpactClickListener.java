package app.listener;

import android.view.View;

import com.ixtero.vehicle.upto2020.change.ActivityClimateChange;

public class ReduceImpactClickListener implements View.OnClickListener {

    public final ActivityClimateChange activity;

    public ReduceImpactClickListener(ActivityClimateChange activity) {
        this.activity = activity;
    }

    /**
     * Logs the choice first, then marks the current step completed before calling goToNextStep()
     * on the form.
     */
    @Override
    public void onClick(View view) {
        activity.trackAction("Action~Reduce Impact");
        activity.stepperForm.setStepAsCompleted(activity.stepperForm.activeStep);
        activity.stepperForm.goToNextStep();
    }

}
