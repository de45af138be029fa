/*
 * Scrolls the newly active step's top into view, once per change.
 */
package ernestoyaquello.com.verticalstepperform;

import android.view.ViewTreeObserver;

/** Stand-in for the stepper form's layout listener: scrolls the opened step into view. */
public class ScrollToActiveStepListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final VerticalStepperFormLayout form;
    private int shownStep = -1;

    public ScrollToActiveStepListener(VerticalStepperFormLayout form) {
        this.form = form;
    }

    @Override
    public void onGlobalLayout() {
        int step = form.activeStep;
        if (step == shownStep || form.stepLayouts == null || step < 0 || step >= form.stepLayouts.size()) {
            return;
        }
        shownStep = step;
        form.stepsScrollView.smoothScrollTo(0, form.stepLayouts.get(step).getTop());
    }
}
