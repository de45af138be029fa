package androidx.databinding;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/** Stand-in for the data-binding DataBindingUtil: binds an activity's content layout. */
public class DataBindingUtil {
    private static DataBinderMapper mapper;

    /**
     * Sets the activity's content to the layout and returns the binding that the app's mappers
     * make for it.
     */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
        int count = content.getChildCount();
        if (count == 1) {
            return (T) mapper().getDataBinder(null, content.getChildAt(0), layoutId);
        }
        View[] views = new View[count];
        for (int i = 0; i < count; i++) {
            views[i] = content.getChildAt(i);
        }
        return (T) mapper().getDataBinder(null, views, layoutId);
    }

    /** The mapper the build generates (androidx.databinding.DataBinderMapperImpl), made once. */
    private static synchronized DataBinderMapper mapper() {
        if (mapper == null) {
            try {
                mapper = (DataBinderMapper) Class.forName("androidx.databinding.DataBinderMapperImpl").getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("no androidx.databinding.DataBinderMapperImpl", e);
            }
        }
        return mapper;
    }
}
