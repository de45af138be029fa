/*
 * Builds typed view references for a profile form through the data-binding library. The public
 * constructor has mapBindings collect the views whose ids appear in viewIdIndex into a 10-slot
 * array and passes that array to the private constructor. The private constructor casts the slots
 * into the superclass fields and keeps slot 0 as the root scroll view. It then tags the root with
 * this binding and requests a rebind. hasPendingBindings reports true from construction until
 * executeBindings runs.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.UpTopApps.ixtero.R;

public class ProfileServiceBinding extends FormPanelBinding {
    // View id -> index in the mapped bindings array
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    /**
     * Starts at -1 and is set to 1 in the constructor; hasPendingBindings() reports pending work
     * until executeBindings() clears it to 0.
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
        // Slot 0 holds the root view, so ids start at 1; the size 10 passed to mapBindings must
        // stay one above the highest index, 9.
        viewIdIndex.put(R.id.lay_adds2, 1);
        viewIdIndex.put(R.id.imgProfile, 2);
        viewIdIndex.put(R.id.edit_text_email, 3);
        viewIdIndex.put(R.id.edit_text_name, 4);
        viewIdIndex.put(R.id.layLeftServiceType, 5);
        viewIdIndex.put(R.id.imgLeftTickServiceType, 6);
        viewIdIndex.put(R.id.layRightServiceType, 7);
        viewIdIndex.put(R.id.imgRightTickServiceType, 8);
        viewIdIndex.put(R.id.lay_adds, 9);
    }

    public ProfileServiceBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, viewIdIndex));
    }

    private ProfileServiceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's type in the layout, or construction throws
        // ClassCastException; for example, slot 3 (edit_text_email) must be an EditText.
        super(bindingComponent, root, 0, (EditText) bindings[3], (EditText) bindings[4], (ImageView) bindings[6], (ImageView) bindings[2], (ImageView) bindings[8], (LinearLayout) bindings[9], (LinearLayout) bindings[1], (RelativeLayout) bindings[5], (RelativeLayout) bindings[7]);
        this.scrollRoot = (ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        // Stored under R.id.dataBinding so this binding can be looked up again from the root view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // The flag is set before requestRebind, so hasPendingBindings stays true until the
            // rebind reaches executeBindings.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
