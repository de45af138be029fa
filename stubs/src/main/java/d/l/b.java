package d.l;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.List;

/** Stand-in for the data-binding DataBinderMapper (d.l.b): makes the binding of a layout. */
public abstract class b {
    /** The mappers this one depends on. */
    public abstract List<b> a();

    /** The binding of a layout whose root is view, or null if this mapper doesn't know it. */
    public abstract ViewDataBinding b(c_2 bindingComponent, View view, int layoutId);

    /** The binding of a layout with several roots, or null if this mapper doesn't know it. */
    public abstract ViewDataBinding c(c_2 bindingComponent, View[] views, int layoutId);
}
