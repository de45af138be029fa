// Stands in for the styled-text builder (a Spanny-style SpannableStringBuilder): select text, then
// size, bold or colour the selection with real spans. Colour resources are read through the
// running application (android.app.ActivityThread.currentApplication()).
package e.h.a;

import android.app.ActivityThread;
import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import java.util.ArrayList;
import java.util.List;

public final class g_2 extends SpannableStringBuilder {
    private final List<int[]> selection = new ArrayList<>();

    private g_2(String text) {
        super(text);
    }

    /** Styled text made from text. */
    public static g_2 d(String text) {
        return new g_2(text);
    }

    /** Selects every occurrence of part. */
    public g_2 a(String part) {
        selection.clear();
        String text = toString();
        if (part.isEmpty()) {
            return this;
        }
        for (int i = text.indexOf(part); i >= 0; i = text.indexOf(part, i + part.length())) {
            selection.add(new int[] {i, i + part.length()});
        }
        return this;
    }

    /** Selects the first occurrence of part. */
    public g_2 c(String part) {
        selection.clear();
        int i = toString().indexOf(part);
        if (i >= 0 && !part.isEmpty()) {
            selection.add(new int[] {i, i + part.length()});
        }
        return this;
    }

    /** Sets the selection's text size, in dip. */
    public g_2 f(int sizeDip) {
        for (int[] r : selection) {
            setSpan(new AbsoluteSizeSpan(sizeDip, true), r[0], r[1], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }

    /** Makes the selection bold. */
    public g_2 b() {
        for (int[] r : selection) {
            setSpan(new StyleSpan(Typeface.BOLD), r[0], r[1], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }

    /** Colours the selection with the colour resource colorRes of the running application. */
    public g_2 g(int colorRes) {
        Context app = ActivityThread.currentApplication();
        int color = app.getResources().getColor(colorRes, app.getTheme());
        for (int[] r : selection) {
            setSpan(new ForegroundColorSpan(color), r[0], r[1], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }
}
