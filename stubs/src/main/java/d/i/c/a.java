package d.i.c;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** Stand-in for androidx ContextCompat (d.i.c.a): colour and drawable lookups. */
public class a {
    /** The colour of a colour resource (ContextCompat.getColor). */
    public static int b(Context context, int id) {
        return context.getColor(id);
    }

    /** The Drawable of a drawable resource (ContextCompat.getDrawable). */
    public static Drawable c(Context context, int id) {
        return context.getDrawable(id);
    }
}
