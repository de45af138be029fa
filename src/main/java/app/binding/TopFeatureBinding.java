/*
 * Builds typed view references for a feature panel through the data-binding library. mapBindings
 * fills a 10-slot array from the ids in viewIdIndex. The private constructor passes slots 1 to 9
 * to TopFeatureBindingBase, keeps slot 0 as the root LinearLayout, tags the root with this binding
 * and requests a rebind. hasPendingBindings is true until executeBindings sets the flag to 0.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.UpTopApps.ixtero.R;
import com.ixtero.vehicle.upto2020.custom.CustomFontTextView;

public class TopFeatureBinding extends TopFeatureBindingBase {
    // View id -> index in the mapped bindings array
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    /**
     * Field initializers run after the superclass constructor, so the flag reads 0 while that
     * constructor runs. It is then -1, and this constructor sets it to 1; any nonzero value counts
     * as pending.
     */
    public long mDirtyFlags = -1;
    public final LinearLayout rootLayout;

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
        viewIdIndex.put(R.id.topFeatureLayout, 1);
        viewIdIndex.put(R.id.imgTlf, 2);
        viewIdIndex.put(R.id.tlfTitle, 3);
        viewIdIndex.put(R.id.tlfDesc, 4);
        viewIdIndex.put(R.id.btnAction, 5);
        viewIdIndex.put(R.id.btn_electric_vehicle, 6);
        viewIdIndex.put(R.id.btnOrn, 7);
        viewIdIndex.put(R.id.btn_non_electric_vehicle, 8);
        viewIdIndex.put(R.id.lay_adds, 9);
    }

    public TopFeatureBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, viewIdIndex));
    }

    private TopFeatureBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor, not the slot order. For example, slot 5
        // (btnAction) is first and slot 1 (topFeatureLayout) is last.
        super(bindingComponent, root, 0, (Button) bindings[5], (CustomFontTextView) bindings[6], (CustomFontTextView) bindings[8], (TextView) bindings[7], (ImageView) bindings[2], (LinearLayout) bindings[9], (TextView) bindings[4], (TextView) bindings[3], (RelativeLayout) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so it can be found again from the
        // view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
