package f.a.a;

import android.view.ViewTreeObserver;

import ernestoyaquello.com.verticalstepperform.VerticalStepperFormLayout;

/** Stand-in for the stepper form's layout listener (f.a.a.a): scrolls the opened step into view. */
public class a implements ViewTreeObserver.OnGlobalLayoutListener {
    private final VerticalStepperFormLayout form;
    private int shownStep = -1;

    public a(VerticalStepperFormLayout form) {
        this.form = form;
    }

    @Override
    public void onGlobalLayout() {
        int step = form.N;
        if (step == shownStep || form.C == null || step < 0 || step >= form.C.size()) {
            return;
        }
        shownStep = step;
        form.A.smoothScrollTo(0, form.C.get(step).getTop());
    }
}
