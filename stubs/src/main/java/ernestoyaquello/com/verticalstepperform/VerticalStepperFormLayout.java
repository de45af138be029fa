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

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for ernestoyaquello's VerticalStepperFormLayout: numbered steps with their titles one
 * under another, only the active step's content open, and a bottom bar with a progress bar.
 */
public class VerticalStepperFormLayout extends LinearLayout {
    /** Told which step opens. */
    public f.a.a.f.a Q;
    public Activity S;
    /** Alpha of the steps not yet reached. */
    public float n = 0.25f;
    /**
     * Colours: step number background, button, button pressed, step number text, title, subtitle,
     * button text, button pressed text, error text.
     */
    public int o = 0xFF3F51B5, p = 0xFF3F51B5, q = 0xFF303F9F, r = Color.WHITE, s = 0xFF212121,
            t = 0xFFA2A2A2, u = Color.WHITE, v = Color.WHITE, w = 0xFFAF1212;
    /** Show the bottom navigation. */
    public boolean x = true;
    /** Hide the soft keyboard when a step opens. */
    public boolean y = true;
    /** Step titles and subtitles. */
    public List<String> L, M;
    /** Number of steps, not counting the added last one. */
    public int O;
    /** Completed steps. */
    public boolean[] P;
    public ProgressBar H;
    public Context R;
    /** The scrolling view holding the steps. */
    public ScrollView A;
    /** The bottom navigation. */
    public LinearLayout K;
    /** Per step: the step's whole view, its content view, its number view, its title view. */
    public List<LinearLayout> C;
    public List<View> D;
    public List<TextView> E, F;
    /** The active step. */
    public int N;

    private LinearLayout steps;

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
        R = context;
        setOrientation(VERTICAL);
        A = new ScrollView(context);
        A.setFillViewport(true);
        addView(A, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        steps = new LinearLayout(context);
        steps.setOrientation(VERTICAL);
        steps.setPadding(0, dp(8), 0, dp(8));
        A.addView(steps, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        K = new LinearLayout(context);
        K.setGravity(Gravity.CENTER_VERTICAL);
        K.setPadding(dp(16), dp(8), dp(16), dp(8));
        H = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        K.addView(H, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(K, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Adds the view of a step: its number and title, then its content (D's entry, if any), closed. */
    public void setUpStep(int step) {
        if (C == null) C = new ArrayList<>();
        if (E == null) E = new ArrayList<>();
        if (F == null) F = new ArrayList<>();

        LinearLayout header = new LinearLayout(R);
        header.setGravity(Gravity.CENTER_VERTICAL);
        header.setPadding(dp(16), dp(12), dp(16), dp(12));
        TextView number = new TextView(R);
        number.setGravity(Gravity.CENTER);
        number.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        header.addView(number, new LayoutParams(dp(28), dp(28)));
        LinearLayout titles = new LinearLayout(R);
        titles.setOrientation(VERTICAL);
        titles.setPadding(dp(12), 0, 0, 0);
        TextView title = new TextView(R);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        title.setTextColor(s);
        title.setText(L != null && step < L.size() ? L.get(step) : "");
        titles.addView(title);
        if (M != null && step < M.size() && M.get(step) != null) {
            TextView subtitle = new TextView(R);
            subtitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            subtitle.setTextColor(t);
            subtitle.setText(M.get(step));
            titles.addView(subtitle);
        }
        header.addView(titles, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        header.setOnClickListener(view -> {
            if (isReached(step)) d(step, false);
        });

        FrameLayout content = new FrameLayout(R);
        content.setPadding(dp(56), 0, dp(16), dp(12));
        View stepContent = D != null && step < D.size() ? D.get(step) : null;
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

        LinearLayout stepView = new LinearLayout(R);
        stepView.setOrientation(VERTICAL);
        stepView.addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        stepView.addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        steps.addView(stepView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        C.add(stepView);
        E.add(number);
        F.add(title);
        refresh(C.size() - 1);
    }

    /** Opens step (restoring: when re-opening it without user action), closing the others. */
    public void d(int step, boolean restoring) {
        if (C == null || step < 0 || step >= C.size()) {
            return;
        }
        N = step;
        for (int i = 0; i < C.size(); i++) {
            C.get(i).getChildAt(1).setVisibility(i == step ? VISIBLE : GONE);
            refresh(i);
        }
        K.setVisibility(x ? VISIBLE : GONE);
        if (!restoring && y && S != null && S.getCurrentFocus() != null) {
            InputMethodManager keyboard = (InputMethodManager) R.getSystemService(Context.INPUT_METHOD_SERVICE);
            keyboard.hideSoftInputFromWindow(S.getCurrentFocus().getWindowToken(), 0);
        }
        if (Q != null) {
            Q.updateBottomBar(step);
        }
    }

    public void setStepAsCompleted(int step) {
        if (P == null || step < 0 || step >= P.length) {
            return;
        }
        P[step] = true;
        if (C != null) {
            for (int i = 0; i < C.size(); i++) {
                refresh(i);
            }
        }
    }

    /** Opens the step after the active one, if there is one. */
    public void c() {
        d(N + 1, false);
    }

    private boolean isCompleted(int step) {
        return P != null && step >= 0 && step < P.length && P[step];
    }

    private boolean isReached(int step) {
        return step <= N || isCompleted(step) || isCompleted(step - 1);
    }

    private void refresh(int step) {
        boolean reached = isReached(step);
        boolean completed = isCompleted(step);
        C.get(step).getChildAt(0).setAlpha(reached ? 1f : n);
        TextView number = E.get(step);
        number.setText(completed && step != N ? "\u2713" : String.valueOf(step + 1));
        number.setTextColor(r);
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(reached ? o : Color.GRAY);
        number.setBackground(circle);
        F.get(step).setTypeface(null, step == N ? Typeface.BOLD : Typeface.NORMAL);
        int done = 0;
        if (P != null) {
            for (boolean b : P) {
                if (b) done++;
            }
        }
        H.setProgress(done);
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
