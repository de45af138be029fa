/*
 * Binds the layout for MakeFeatureBinding. The public constructor asks the data binding library to
 * map the root's views into a 15-slot array using viewIds. The private constructor casts those
 * slots into the parent's parameters, binds an included layout if one is present, and tags the
 * root with this binding. One dirty flag under the instance lock starts out pending, and
 * executeBindings() clears it without updating any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.UpTopApps.ixtero.R;
import com.airbnb.lottie.LottieAnimationView;

public class MakeFeatureBindingImpl extends MakeFeatureBinding {

    /**
     * Maps view ids to slots 2 through 14. The constructor reads slot 0 as the root and slot 1 as
     * the included layout.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.tv_title, 2);
        viewIds.put(R.id.layoutMakeFeatureTop, 3);
        viewIds.put(R.id.txtMakeFeatureTop, 4);
        viewIds.put(R.id.lottieMakeFeatureTop, 5);
        viewIds.put(R.id.imgMakeFeatureTop, 6);
        viewIds.put(R.id.lay_adds2, 7);
        viewIds.put(R.id.layoutAdFree, 8);
        viewIds.put(R.id.btnPlantSingleTree, 9);
        viewIds.put(R.id.list_make, 10);
        viewIds.put(R.id.imgChat, 11);
        viewIds.put(R.id.btbLiveChat, 12);
        viewIds.put(R.id.btnHideAds, 13);
        viewIds.put(R.id.lay_adds, 14);
    }

    /**
     * A value of -1 sets every bit until the constructor sets the flag to 1. Any nonzero value
     * makes hasPendingBindings() return true.
     */
    public long dirtyFlags = -1L;
    public final LinearLayout rootLayout;

    public MakeFeatureBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 15 slots cover indexes 0 through 14, the highest index mapped in viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, viewIds));
    }

    private MakeFeatureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[12], (Button) bindings[13], (Button) bindings[9], (AppCompatImageView) bindings[11], (ImageView) bindings[6], (LinearLayout) bindings[14]
                , (LinearLayout) bindings[7], (LinearLayout) bindings[8], (RelativeLayout) bindings[3], (ListView) bindings[10], (LottieAnimationView) bindings[5]
                , (TextView) bindings[2], (TextView) bindings[4]);
        // index 1 holds an included layout
        if (bindings[1] != null) {
            // Runs only when the mapped layout actually contains the included view; a null slot is
            // skipped.
            SearchBarBinding.bind((View) bindings[1]);
        }
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        // Set under the same lock as executeBindings() and hasPendingBindings(), so the pending
        // state set before requestRebind() is visible to them.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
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
