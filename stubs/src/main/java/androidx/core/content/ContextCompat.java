package androidx.core.content;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** Stand-in for androidx ContextCompat: colour and drawable lookups. */
public class ContextCompat {
    /** The colour of a colour resource. */
    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }

    /** The Drawable of a drawable resource. */
    public static Drawable getDrawable(Context context, int id) {
        return context.getDrawable(id);
    }
}
