/*
 * Binds the layout for ModelFeatureBinding in the same way as MakeFeatureBindingImpl, with one
 * more text view. The data binding library fills a 16-slot array from viewIds, the slots are cast
 * into the parent's parameters, and an included layout in slot 1 is bound when present. A dirty
 * flag under the instance lock is set pending at construction, a rebind is requested, and
 * executeBindings() only clears the flag.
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

public class ModelFeatureBindingImpl extends ModelFeatureBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.tv_title, 2);
        viewIds.put(R.id.layoutMakeFeatureTop, 3);
        viewIds.put(R.id.txtMakeFeatureTop, 4);
        viewIds.put(R.id.lottieMakeFeatureTop, 5);
        viewIds.put(R.id.imgMakeFeatureTop, 6);
        // Putting tvAdBlock at 7 moves every later id one slot up from MakeFeatureBindingImpl. For
        // example, list_model is at 11 where list_make is at 10, and the casts in the private
        // constructor follow this shift.
        viewIds.put(R.id.tvAdBlock, 7);
        viewIds.put(R.id.lay_adds2, 8);
        viewIds.put(R.id.layoutAdFree, 9);
        viewIds.put(R.id.btnPlantSingleTree, 10);
        viewIds.put(R.id.list_model, 11);
        viewIds.put(R.id.imgChat, 12);
        viewIds.put(R.id.btbLiveChat, 13);
        viewIds.put(R.id.btnHideAds, 14);
        viewIds.put(R.id.lay_adds, 15);
    }

    public long dirtyFlags = -1L;
    public final LinearLayout rootLayout;

    public ModelFeatureBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 16 slots cover 0 through 15, the highest index in viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, viewIds));
    }

    private ModelFeatureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[13], (Button) bindings[14], (Button) bindings[10], (AppCompatImageView) bindings[12], (ImageView) bindings[6], (LinearLayout) bindings[15]
                , (LinearLayout) bindings[8], (LinearLayout) bindings[9], (RelativeLayout) bindings[3], (ListView) bindings[11], (LottieAnimationView) bindings[5]
                , (TextView) bindings[7], (TextView) bindings[2], (TextView) bindings[4]);
        // index 1 holds an included layout
        if (bindings[1] != null) {
            SearchBarBinding.bind((View) bindings[1]);
        }
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Set under the lock that executeBindings() and hasPendingBindings() also use, and
            // before requestRebind(), so the scheduled pass finds the binding pending.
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
