/*
 * Binds the contact form layout. The public constructor has the data binding library map the
 * root's views into an array by id, and the private constructor casts those entries to the types
 * the parent fields expect. Binding state is one dirty flag guarded by the instance lock.
 * Construction marks it pending and requests a rebind, and executeBindings() does nothing but
 * clear it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.UpTopApps.ixtero.R;
import com.ixtero.vehicle.upto2020.custom.CustomFontTextView;

public class ContactFormBindingImpl extends ContactFormBinding {
    /**
     * Slot 0 is the root and mapped ids fill 1 through 13; with no included layout here, slot 1
     * holds the web view.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Each index here must match the slot the private constructor reads. For example, slot 11
        // is cast to Button and becomes submitButton.
        viewIds.put(R.id.webview, 1);
        viewIds.put(R.id.topBar, 2);
        viewIds.put(R.id.layoutForm, 3);
        viewIds.put(R.id.txtName, 4);
        viewIds.put(R.id.editName, 5);
        viewIds.put(R.id.txtEmail, 6);
        viewIds.put(R.id.edit_text_email, 7);
        viewIds.put(R.id.txtVin, 8);
        viewIds.put(R.id.editVIn, 9);
        viewIds.put(R.id.editProblem, 10);
        viewIds.put(R.id.btnSubmit, 11);
        viewIds.put(R.id.progressBar, 12);
        viewIds.put(R.id.layoutSuccess, 13);
    }

    /**
     * -1 until the constructor sets 1 before requestRebind(); executeBindings() clears it to 0 and
     * hasPendingBindings() reports any nonzero value.
     */
    public long dirtyFlags = -1L;
    /**
     * Root view taken from slot 0. The parent class has no field for it.
     */
    public final RelativeLayout rootLayout;

    public ContactFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 14 slots cover indexes 0 through 13.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, viewIds));
    }

    private ContactFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0, so no observable fields are tracked. Slots are passed in the
        // parent's parameter order, not slot order: 5 is the name field, 10 the problem field, 7
        // the email field and 9 editVIn.
        super(bindingComponent, root, 0
                , (Button) bindings[11], (EditText) bindings[5], (EditText) bindings[10], (EditText) bindings[7], (EditText) bindings[9]
                , (LinearLayoutCompat) bindings[3], (RelativeLayout) bindings[2], (CustomFontTextView) bindings[6], (CustomFontTextView) bindings[4]
                , (CustomFontTextView) bindings[8], (WebView) bindings[1], (ProgressBar) bindings[12], (LinearLayout) bindings[13]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        // Storing this binding under the dataBinding key on the root lets the library find this
        // instance from the view later.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Runs after the flag is set to 1, so the scheduled pass finds a pending binding and calls
        // executeBindings(), which resets the flag.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
