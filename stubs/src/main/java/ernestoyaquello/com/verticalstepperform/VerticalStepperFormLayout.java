/*
 * Lays out a column of steps inside a scroll view, above a bottom bar that holds only a progress
 * bar. Callers first fill steps, stepContentViews and completedSteps, then call setUpStep once per
 * step in index order, because each call appends to the lists that goToStep and refresh index by
 * step. goToStep opens one step's content, restyles every header and notifies the listener.
 * setStepAsCompleted marks one step and restyles every header.
 */
package ernestoyaquello.com.verticalstepperform;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import ernestoyaquello.com.verticalstepperform.interfaces.VerticalStepperForm;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for ernestoyaquello's VerticalStepperFormLayout: numbered steps with their titles one
 * under another, only the active step's content open, and a bottom bar with a progress bar.
 */
public class VerticalStepperFormLayout extends LinearLayout {
    /** Told which step opens. */
    public VerticalStepperForm verticalStepperFormImplementation;
    public Activity activity;
    /** Alpha of the steps not yet reached. */
    public float alphaOfDisabledElements = 0.25f;
    /**
     * Colours: step number background, button, button pressed, step number text, title, subtitle,
     * button text, button pressed text, error text.
     */
    public int stepNumberBackgroundColor = 0xFF3F51B5, buttonBackgroundColor = 0xFF3F51B5,
            buttonPressedBackgroundColor = 0xFF303F9F, stepNumberTextColor = Color.WHITE,
            stepTitleTextColor = 0xFF212121, stepSubtitleTextColor = 0xFFA2A2A2, buttonTextColor = Color.WHITE,
            buttonPressedTextColor = Color.WHITE, errorMessageTextColor = 0xFFAF1212;
    /** Show the bottom navigation. */
    public boolean displayBottomNavigation = true;
    /** Hide the soft keyboard when a step opens. */
    public boolean hideKeyboard = true;
    /** Step titles and subtitles. */
    public List<String> steps, stepsSubtitles;
    /** Number of steps, not counting the added last one. */
    public int numberOfSteps;
    /** Completed steps. */
    public boolean[] completedSteps;
    public ProgressBar progressBar;
    public Context context;
    /** The scrolling view holding the steps. */
    public ScrollView stepsScrollView;
    /** The bottom navigation. */
    public LinearLayout bottomNavigation;
    /** Per step: the step's whole view, its content view, its number view, its title view. */
    public List<LinearLayout> stepLayouts;
    public List<View> stepContentViews;
    public List<TextView> stepsNumbersViews, stepsTitlesViews;
    /** The active step. */
    public int activeStep;

    private LinearLayout stepsContainer;

    public VerticalStepperFormLayout(Context context) {
        super(context);
        build(context);
    }

    public VerticalStepperFormLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        build(context);
    }

    public VerticalStepperFormLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        build(context);
    }

    private void build(Context context) {
        this.context = context;
        setOrientation(VERTICAL);
        stepsScrollView = new ScrollView(context);
        stepsScrollView.setFillViewport(true);
        addView(stepsScrollView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        stepsContainer = new LinearLayout(context);
        stepsContainer.setOrientation(VERTICAL);
        stepsContainer.setPadding(0, dp(8), 0, dp(8));
        stepsScrollView.addView(stepsContainer, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // The library's bottom bar also holds previous-step and next-step buttons, but this stub's
        // bar holds only the progress bar.
        bottomNavigation = new LinearLayout(context);
        bottomNavigation.setGravity(Gravity.CENTER_VERTICAL);
        bottomNavigation.setPadding(dp(16), dp(8), dp(16), dp(8));
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        bottomNavigation.addView(progressBar, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(bottomNavigation, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Adds the view of a step: its number and title, then its content (its entry in
     * stepContentViews, if any), closed.
     */
    public void setUpStep(int step) {
        if (stepLayouts == null) stepLayouts = new ArrayList<>();
        if (stepsNumbersViews == null) stepsNumbersViews = new ArrayList<>();
        if (stepsTitlesViews == null) stepsTitlesViews = new ArrayList<>();

        LinearLayout header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER_VERTICAL);
        header.setPadding(dp(16), dp(12), dp(16), dp(12));
        TextView number = new TextView(context);
        number.setGravity(Gravity.CENTER);
        number.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        header.addView(number, new LayoutParams(dp(28), dp(28)));
        LinearLayout titles = new LinearLayout(context);
        titles.setOrientation(VERTICAL);
        titles.setPadding(dp(12), 0, 0, 0);
        TextView title = new TextView(context);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        title.setTextColor(stepTitleTextColor);
        title.setText(steps != null && step < steps.size() ? steps.get(step) : "");
        titles.addView(title);
        if (stepsSubtitles != null && step < stepsSubtitles.size() && stepsSubtitles.get(step) != null) {
            TextView subtitle = new TextView(context);
            subtitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            subtitle.setTextColor(stepSubtitleTextColor);
            subtitle.setText(stepsSubtitles.get(step));
            titles.addView(subtitle);
        }
        header.addView(titles, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        header.setOnClickListener(view -> {
            if (isReached(step)) goToStep(step, false);
        });

        FrameLayout content = new FrameLayout(context);
        content.setPadding(dp(56), 0, dp(16), dp(12));
        View stepContent = stepContentViews != null && step < stepContentViews.size() ? stepContentViews.get(step) : null;
        if (stepContent != null) {
            if (stepContent.getParent() instanceof ViewGroup) {
                ((ViewGroup) stepContent.getParent()).removeView(stepContent);
            }
            if (stepContent.getLayoutParams() == null) {
                content.addView(stepContent, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            } else {
                content.addView(stepContent);
            }
        }
        content.setVisibility(GONE);

        LinearLayout stepView = new LinearLayout(context);
        stepView.setOrientation(VERTICAL);
        stepView.addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        stepView.addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        stepsContainer.addView(stepView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        stepLayouts.add(stepView);
        stepsNumbersViews.add(number);
        stepsTitlesViews.add(title);
        refresh(stepLayouts.size() - 1);
    }

    /** Opens step (restoring: when re-opening it without user action), closing the others. */
    public void goToStep(int step, boolean restoring) {
        if (stepLayouts == null || step < 0 || step >= stepLayouts.size()) {
            return;
        }
        activeStep = step;
        for (int i = 0; i < stepLayouts.size(); i++) {
            stepLayouts.get(i).getChildAt(1).setVisibility(i == step ? VISIBLE : GONE);
            refresh(i);
        }
        bottomNavigation.setVisibility(displayBottomNavigation ? VISIBLE : GONE);
        if (!restoring && hideKeyboard && activity != null && activity.getCurrentFocus() != null) {
            InputMethodManager keyboard = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            keyboard.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        }
        if (verticalStepperFormImplementation != null) {
            verticalStepperFormImplementation.onStepOpening(step);
        }
    }

    public void setStepAsCompleted(int step) {
        if (completedSteps == null || step < 0 || step >= completedSteps.length) {
            return;
        }
        completedSteps[step] = true;
        if (stepLayouts != null) {
            for (int i = 0; i < stepLayouts.size(); i++) {
                refresh(i);
            }
        }
    }

    /** Opens the step after the active one, if there is one. */
    public void goToNextStep() {
        goToStep(activeStep + 1, false);
    }

    private boolean isCompleted(int step) {
        return completedSteps != null && step >= 0 && step < completedSteps.length && completedSteps[step];
    }

    private boolean isReached(int step) {
        return step <= activeStep || isCompleted(step) || isCompleted(step - 1);
    }

    private void refresh(int step) {
        boolean reached = isReached(step);
        boolean completed = isCompleted(step);
        stepLayouts.get(step).getChildAt(0).setAlpha(reached ? 1f : alphaOfDisabledElements);
        TextView number = stepsNumbersViews.get(step);
        number.setText(completed && step != activeStep ? "\u2713" : String.valueOf(step + 1));
        number.setTextColor(stepNumberTextColor);
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(reached ? stepNumberBackgroundColor : Color.GRAY);
        number.setBackground(circle);
        stepsTitlesViews.get(step).setTypeface(null, step == activeStep ? Typeface.BOLD : Typeface.NORMAL);
        int done = 0;
        if (completedSteps != null) {
            for (boolean b : completedSteps) {
                if (b) done++;
            }
        }
        progressBar.setProgress(done);
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
