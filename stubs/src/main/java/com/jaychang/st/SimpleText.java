// Stands in for the styled-text builder SimpleText (a SpannableStringBuilder): select text, then
// size, bold or colour the selection with real spans. Colour resources are read through the
// running application (android.app.ActivityThread.currentApplication()).
package com.jaychang.st;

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

public final class SimpleText extends SpannableStringBuilder {
    private final List<int[]> selection = new ArrayList<>();

    private SimpleText(String text) {
        super(text);
    }

    /** Styled text made from text. */
    public static SimpleText from(String text) {
        return new SimpleText(text);
    }

    /** Selects every occurrence of part. */
    public SimpleText all(String part) {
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
    public SimpleText first(String part) {
        selection.clear();
        int i = toString().indexOf(part);
        if (i >= 0 && !part.isEmpty()) {
            selection.add(new int[] {i, i + part.length()});
        }
        return this;
    }

    /** Sets the selection's text size, in dip. */
    public SimpleText size(int sizeDip) {
        for (int[] r : selection) {
            setSpan(new AbsoluteSizeSpan(sizeDip, true), r[0], r[1], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }

    /** Makes the selection bold. */
    public SimpleText bold() {
        for (int[] r : selection) {
            setSpan(new StyleSpan(Typeface.BOLD), r[0], r[1], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }

    /** Colours the selection with the colour resource colorRes of the running application. */
    public SimpleText textColor(int colorRes) {
        Context app = ActivityThread.currentApplication();
        int color = app.getResources().getColor(colorRes, app.getTheme());
        for (int[] r : selection) {
            setSpan(new ForegroundColorSpan(color), r[0], r[1], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }
}
