package d.l;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

/** Stand-in for the data-binding DataBindingUtil (d.l.d): binds an activity's content layout. */
public class d_2 {
    private static b mapper;

    /**
     * Sets the activity's content to the layout and returns the binding that the app's mappers
     * make for it.
     */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T a(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
        int count = content.getChildCount();
        if (count == 1) {
            return (T) mapper().b(null, content.getChildAt(0), layoutId);
        }
        View[] views = new View[count];
        for (int i = 0; i < count; i++) {
            views[i] = content.getChildAt(i);
        }
        return (T) mapper().c(null, views, layoutId);
    }

    /** The mapper the build generates (androidx.databinding.DataBinderMapperImpl), made once. */
    private static synchronized b mapper() {
        if (mapper == null) {
            try {
                mapper = (b) Class.forName("androidx.databinding.DataBinderMapperImpl").getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("no androidx.databinding.DataBinderMapperImpl", e);
            }
        }
        return mapper;
    }
}
