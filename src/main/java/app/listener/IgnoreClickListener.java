/*
 * Handles a click on the activity's stepper form. It logs an ignore action, marks the active step
 * as completed, and then moves the form to the next step.
 */
package app.listener;

import android.view.View;

import com.ixtero.vehicle.upto2020.change.ActivityClimateChange;

public class IgnoreClickListener implements View.OnClickListener {

    public final ActivityClimateChange activity;

    public IgnoreClickListener(ActivityClimateChange activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.trackAction("Action~Ignore");
        activity.stepperForm.setStepAsCompleted(activity.stepperForm.activeStep);
        activity.stepperForm.goToNextStep();
    }

}
