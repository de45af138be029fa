package ernestoyaquello.com.verticalstepperform.interfaces;

/** Stand-in for the vertical stepper form's listener, told when a step opens. */
public interface VerticalStepperForm {
    void onStepOpening(int stepNumber);
}
