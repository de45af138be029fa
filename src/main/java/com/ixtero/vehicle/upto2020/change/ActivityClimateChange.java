/*
 * Builds a three-step stepper form by setting the public fields of VerticalStepperFormLayout one
 * by one, then lets the user move on to AskNameActivity. onCreate sets the colors and step titles
 * and appends the form's own last-step title. It inflates one content layout per step and wires
 * the step buttons to listener classes that receive this activity, then sets up every step and
 * opens the first. onStepOpening keeps the bottom bar hidden until the third step opens. Tapping
 * next stores hasClimatePageShown, sends a tracking event, opens the name screen and finishes this
 * one.
 */
package com.ixtero.vehicle.upto2020.change;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.UpTopApps.ixtero.R;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import app.data.vehicle.AdUtils;
import app.listener.IgnoreClickListener;
import app.listener.PlantMultipleClickListener;
import app.listener.PlantSingleClickListener;
import app.listener.ReduceImpactClickListener;

import ernestoyaquello.com.verticalstepperform.ScrollToActiveStepListener;
import ernestoyaquello.com.verticalstepperform.VerticalStepperFormLayout;
import ernestoyaquello.com.verticalstepperform.interfaces.VerticalStepperForm;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityClimateChange extends AppCompatActivity implements VerticalStepperForm {
    /**
     * Filled field by field in onCreate. onStepOpening uses it again to mark step 2 complete.
     */
    public VerticalStepperFormLayout stepperForm;
    /**
     * These four buttons come from the inflated step content, not from the activity layout. They
     * stay null until onCreate has built steps 0 and 1.
     */
    public Button btnPlantMultiple;
    public Button btnPlantSingle;
    public Button btnReduceImpact;
    public Button btnIgnore;
    /**
     * Next button from the activity layout. Its click handler is the only way forward from this
     * screen.
     */
    public Button btnnext;
    /**
     * Hidden while steps 0 and 1 are open and shown once step 2 opens.
     */
    public RelativeLayout layoutBottom;
    /**
     * Same object as this. trackAction and trackEvents pass it to the tracker.
     */
    public Context context;
    /**
     * Private preferences file named after the package. The other screens here use the same file
     * for keys such as hasEmailEntered and ENTERED_NAME.
     */
    public SharedPreferences prefs;

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_climate_change);
        this.prefs = getSharedPreferences(getPackageName(), MODE_PRIVATE);

        this.context = this;

        // Step titles in display order. The index of each title is the step number used by the
        // content loop and by onStepOpening.
        String[] mySteps = {"Climate Change","Counteract Climate Impact", "Surprise"};
        // Both colors read the same resource, so a pressed button keeps the same background as an
        // idle one.
        int colorPrimary = ContextCompat.getColor(this.getApplicationContext(), R.color.colorAquaGreen);
        int colorPrimaryDark = ContextCompat.getColor(this.getApplicationContext(), R.color.colorAquaGreen);

        int textColor = Color.rgb(255, 255, 255);
        // Despite its name, this dark gray is used below as the step title color. Error messages
        // use errorTextColor instead.
        int textColorError = Color.rgb(33, 33, 33);
        int textColorHint = Color.rgb(162, 162, 162);

        int nextButtonTextColor = Color.rgb(255, 255, 255);
        int backButtonTextColor = Color.rgb(255, 255, 255);
        int errorTextColor = Color.rgb(175, 18, 18);

        stepperForm = (VerticalStepperFormLayout) findViewById(R.id.vertical_stepper_form);
        layoutBottom = (RelativeLayout) findViewById(R.id.layoutBottom);
        btnnext = (Button) findViewById(R.id.btnNext);

        // verticalStepperFormImplementation must be this activity, because the content loop casts
        // it back to ActivityClimateChange.
        stepperForm.verticalStepperFormImplementation = this;
        stepperForm.activity = this;
        // Disabled steps and buttons are drawn at a quarter of full opacity.
        stepperForm.alphaOfDisabledElements = 0.25F;
        stepperForm.stepNumberBackgroundColor = colorPrimary;
        stepperForm.buttonBackgroundColor = colorPrimary;
        stepperForm.buttonPressedBackgroundColor = colorPrimaryDark;
        stepperForm.stepNumberTextColor = textColor;
        stepperForm.stepTitleTextColor = textColorError;
        stepperForm.stepSubtitleTextColor = textColorHint;
        stepperForm.buttonTextColor = nextButtonTextColor;
        stepperForm.buttonPressedTextColor = backButtonTextColor;
        stepperForm.errorMessageTextColor = errorTextColor;
        // With displayBottomNavigation false, the check after setup always hides
        // bottomNavigation.
        stepperForm.displayBottomNavigation = false;
        stepperForm.hideKeyboard = true;
        stepperForm.steps = new ArrayList<>(Arrays.asList(mySteps));
        stepperForm.stepsSubtitles = null;
        // numberOfSteps becomes 3 and completedSteps gets 4 slots, one more than the titles, to
        // cover the extra last step added just below.
        stepperForm.completedSteps = new boolean[(stepperForm.numberOfSteps = mySteps.length) + 1];
        // Runs from 0 to 3 inclusive, so the extra slot for the added last step is cleared too.
        for (int step = 0; step < stepperForm.numberOfSteps + 1; step++) {
            stepperForm.completedSteps[step] = false;
        }
        // The maximum is 4, one more than numberOfSteps, so the progress bar counts the added last
        // step.
        stepperForm.progressBar.setMax(stepperForm.numberOfSteps + 1);
        // After this, steps holds 4 titles, so its size matches completedSteps.
        stepperForm.steps.add(stepperForm.context.getString(R.string.vertical_form_stepper_form_last_step));

        // One content view per step
        ArrayList<View> stepContentViews = new ArrayList<>();
        // Only numberOfSteps (3) content views are built. The added last step gets no content view here.
        for (int step = 0; step < stepperForm.numberOfSteps; step++) {
            // This cast holds only because verticalStepperFormImplementation was set to this
            // above.
            ActivityClimateChange activity = (ActivityClimateChange) stepperForm.verticalStepperFormImplementation;
            LinearLayout stepContent;
            if (step == 0) {
                // Inflated without a parent. The view reaches the form only through
                // stepContentViews.
                stepContent = (LinearLayout) LayoutInflater.from(activity.getBaseContext())
                        .inflate(R.layout.climate_change_step1, null, false);
                activity.btnReduceImpact = (Button) stepContent.findViewById(R.id.btnReduceImpact);
                activity.btnIgnore = (Button) stepContent.findViewById(R.id.btnIgnore);
                // Both listeners receive the activity, so they can reach its fields and methods.
                activity.btnReduceImpact.setOnClickListener(new ReduceImpactClickListener(activity));
                activity.btnIgnore.setOnClickListener(new IgnoreClickListener(activity));
            } else if (step == 1) {
                stepContent = (LinearLayout) LayoutInflater.from(activity.getBaseContext())
                        .inflate(R.layout.email_step_layout, null, false);
                activity.btnPlantMultiple = (Button) stepContent.findViewById(R.id.btnPlantMultipleTree);
                activity.btnPlantSingle = (Button) stepContent.findViewById(R.id.btnPlantSingleTree);
                activity.btnPlantMultiple.setOnClickListener(new PlantMultipleClickListener(activity));
                activity.btnPlantSingle.setOnClickListener(new PlantSingleClickListener(activity));
            } else if (step == 2) {
                stepContent = (LinearLayout) LayoutInflater.from(activity.getBaseContext())
                        .inflate(R.layout.phone_step_layout, null, false);
            } else {
                stepContent = null;
            }
            stepContentViews.add(stepContent);
        }
        stepperForm.stepContentViews = stepContentViews;
        // Fresh empty lists, which setUpStep fills once for each step.
        stepperForm.stepsNumbersViews = new ArrayList<>();
        stepperForm.stepsTitlesViews = new ArrayList<>();
        stepperForm.stepLayouts = new ArrayList<>();
        // Also sets up the added last step
        for (int step = 0; step <= stepperForm.numberOfSteps; step++) {
            stepperForm.setUpStep(step);
        }
        if (!stepperForm.displayBottomNavigation) {
            stepperForm.bottomNavigation.setVisibility(View.GONE);
        }
        // Opens step 0 before the scroll listener is added and before onStepOpening runs.
        stepperForm.goToStep(0, true);
        stepperForm.stepsScrollView.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ScrollToActiveStepListener(stepperForm));
        // Called here for the step just opened. With activeStep 0, this hides layoutBottom at
        // start.
        stepperForm.verticalStepperFormImplementation.onStepOpening(stepperForm.activeStep);

        btnnext.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // apply writes in the background, so the value is queued before the next screen
                // starts.
                prefs.edit().putBoolean("hasClimatePageShown", Boolean.valueOf(true)).apply();
                // Sends the event "Action ActivityClimateChange" with the attribute Action = Next.
                trackAction("Action~Next");
                startActivity(new Intent(ActivityClimateChange.this, AskNameActivity.class));
                // Finishing removes this screen, so pressing back from AskNameActivity does not
                // return to it.
                finish();
            }


        });
    }

    /**
     * Steps 0 and 1 hide the bottom bar. Step 2 marks itself complete and shows the bar. Any other
     * number, such as 3 for the added last step, changes nothing.
     */
    public void onStepOpening(int step) {
        switch (step) {
            case 0:
                layoutBottom.setVisibility(View.GONE);
                break;
            case 1:
                layoutBottom.setVisibility(View.GONE);
                break;
            case 2:
                stepperForm.setStepAsCompleted(2);
                layoutBottom.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Splits the text at "~" into a key and a value and sends a single attribute. The event name
     * is the key plus this class name. For example, "Action~Next" gives the name "Action
     * ActivityClimateChange" with Action = Next. The text needs a "~", otherwise part[1] is out of
     * range.
     */
    public void trackAction(String action) {
        String part[] = action.split("~");
        JSONObject attributes = new JSONObject();
        try {
            attributes.put(part[0], part[1]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AdUtils.getTracker(context).track(part[0] + " " + ActivityClimateChange.class.getSimpleName(), attributes);
    }

    /**
     * The screen name is the text after "~" in the first argument. Every argument becomes a
     * key/value attribute, and a repeated key keeps its last value. For example, ("Action~Open",
     * "Step~2") gives the name "Open - ActivityClimateChange" with the attributes Action = Open
     * and Step = 2.
     */
    public void trackEvents(String... args) {
        JSONObject attributes = new JSONObject();
        String screenName = args[0].split("~")[1];

        try {
            for (String arg : args) {
                String part[] = arg.split("~");
                attributes.put(part[0], part[1]);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        String value = String.format("%s - %s", screenName, ActivityClimateChange.class.getSimpleName());
        AdUtils.getTracker(context).track(value, attributes);
    }



}
