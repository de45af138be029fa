/*
 * Builds typed view references for a service-type screen through the data-binding library.
 * mapBindings places the views listed in viewIdIndex into an 8-slot array, with the root at slot
 * 0. The private constructor passes slots 1 to 7 to ServiceTypeBindingBase, keeps slot 0 as the
 * scroll view, tags the root with this binding and requests a rebind. The dirty flag makes
 * hasPendingBindings true until executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.UpTopApps.ixtero.R;
import com.ixtero.vehicle.upto2020.custom.CustomFontTextView;

public class ServiceTypeBinding extends ServiceTypeBindingBase {
    // View id -> index in the mapped bindings array
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    /**
     * Set to 1 in the constructor; the lock in hasPendingBindings() and executeBindings() keeps
     * reads and clears of the flags from interleaving across threads.
     */
    public long mDirtyFlags = -1;
    public final ScrollView scrollRoot;

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    static {
        viewIdIndex.put(R.id.lay_adds2, 1);
        viewIdIndex.put(R.id.layLeftServiceType, 2);
        viewIdIndex.put(R.id.imgLeftTickServiceType, 3);
        viewIdIndex.put(R.id.layRightServiceType, 4);
        viewIdIndex.put(R.id.imgRightTickServiceType, 5);
        viewIdIndex.put(R.id.btnNext, 6);
        viewIdIndex.put(R.id.lay_adds, 7);
    }

    public ServiceTypeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, viewIdIndex));
    }

    private ServiceTypeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are matched by position to the base constructor's parameters. For example, slot 6
        // (btnNext) becomes nextButton, and slot 1 (lay_adds2) becomes the fifth view argument.
        super(bindingComponent, root, 0, (CustomFontTextView) bindings[6], (ImageView) bindings[3], (ImageView) bindings[5], (LinearLayout) bindings[7], (LinearLayout) bindings[1], (RelativeLayout) bindings[2], (RelativeLayout) bindings[4]);
        this.scrollRoot = (ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        // Attaching the binding to the root under R.id.dataBinding lets it be found again from
        // that view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Setting the flag before requestRebind keeps hasPendingBindings true until the
            // scheduled executeBindings resets it.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
