/*
 * Binds the layout for ResetScreenBinding. The public constructor has the data binding library
 * fill a 39-slot array from the root using viewIds. The private constructor casts each slot to the
 * type the parent expects, binds an included layout if one is present, and tags the root with this
 * binding. Binding state is one dirty flag under the instance lock: construction sets it pending
 * and requests a rebind, and executeBindings() only clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.UpTopApps.ixtero.R;
import com.airbnb.lottie.LottieAnimationView;
import com.ixtero.vehicle.upto2020.custom.CustomFontTextView;

public class ResetScreenBindingImpl extends ResetScreenBinding {
    /**
     * Ids map to slots 2 through 38, one slot each with no gaps. Slot 0 (the root) and slot 1 (the
     * included layout) are read separately in the constructor.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.scrollView, 2);
        viewIds.put(R.id.reset_txt1, 3);
        viewIds.put(R.id.layoutWatch, 4);
        viewIds.put(R.id.layoutListen, 5);
        viewIds.put(R.id.animWatchVideoIns, 6);
        viewIds.put(R.id.layoutRead, 7);
        viewIds.put(R.id.animReadBlog, 8);
        viewIds.put(R.id.layoutPlantation, 9);
        viewIds.put(R.id.btnPlantSingleTree, 10);
        viewIds.put(R.id.btnPlantMultipleTree, 11);
        viewIds.put(R.id.layoutSuggestions, 12);
        viewIds.put(R.id.txtTopH1, 13);
        viewIds.put(R.id.txtTopH2, 14);
        viewIds.put(R.id.txtTopH3, 15);
        viewIds.put(R.id.edittextFeedback, 16);
        viewIds.put(R.id.btnSendFeedback, 17);
        viewIds.put(R.id.space, 18);
        viewIds.put(R.id.checkbox, 19);
        viewIds.put(R.id.layout_ad_points, 20);
        viewIds.put(R.id.btbLiveChat, 21);
        viewIds.put(R.id.btnHideAds, 22);
        viewIds.put(R.id.cardChat, 23);
        viewIds.put(R.id.layoutChat, 24);
        viewIds.put(R.id.txtLiveChat, 25);
        viewIds.put(R.id.imgDecFont, 26);
        viewIds.put(R.id.txtFont, 27);
        viewIds.put(R.id.imgIncFont, 28);
        viewIds.put(R.id.tvUnlock, 29);
        viewIds.put(R.id.tvFont1, 30);
        viewIds.put(R.id.tvFont2, 31);
        viewIds.put(R.id.tvFont3, 32);
        viewIds.put(R.id.tvUnlock2, 33);
        viewIds.put(R.id.imgFullView, 34);
        viewIds.put(R.id.btn_share, 35);
        viewIds.put(R.id.txtShare, 36);
        viewIds.put(R.id.btnHelp, 37);
        viewIds.put(R.id.lay_adds, 38);
    }

    /**
     * Starts with all bits set; the constructor sets it to 1 before requestRebind(), and
     * executeBindings() clears it to 0.
     */
    public long dirtyFlags = -1L;
    public final LinearLayout rootLayout;

    public ResetScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 39 slots hold indexes 0 through 38. A smaller size would leave the highest mapped ids,
        // such as lay_adds at 38, without a slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 39, viewIds));
    }

    private ResetScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, not slot order. The first two arguments are
        // slots 8 and 6, the two animation views. layoutPlantation and layoutSuggestions, the only
        // views the parent keeps, come from slots 9 and 12.
        super(bindingComponent, root, 0
                , (LottieAnimationView) bindings[8], (LottieAnimationView) bindings[6], (Button) bindings[21], (Button) bindings[37], (Button) bindings[22], (Button) bindings[11]
                , (Button) bindings[10], (Button) bindings[17]
                , (ImageView) bindings[35], (CardView) bindings[23], (AppCompatCheckBox) bindings[19], (AppCompatEditText) bindings[16], (ImageView) bindings[26], (ImageView) bindings[34]
                , (ImageView) bindings[28], (LinearLayout) bindings[38], (LinearLayout) bindings[20], (LinearLayoutCompat) bindings[24], (LinearLayout) bindings[5], (LinearLayout) bindings[9]
                , (LinearLayout) bindings[7], (FrameLayout) bindings[12], (LinearLayout) bindings[4], (CustomFontTextView) bindings[3], (ScrollView) bindings[2]
                , (TextView) bindings[18], (TextView) bindings[30], (TextView) bindings[31], (TextView) bindings[32], (TextView) bindings[29], (TextView) bindings[33]
                , (TextView) bindings[27], (TextView) bindings[25], (CustomFontTextView) bindings[36], (TextView) bindings[13], (TextView) bindings[14], (TextView) bindings[15]);
        // index 1 holds an included layout
        if (bindings[1] != null) {
            // The included view gets its own binding from SearchBarBinding.bind, and this instance
            // keeps no reference to it.
            SearchBarBinding.bind((View) bindings[1]);
        }
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's plain tag, so the keyed dataBinding tag set next is what links the
        // root to this binding.
        this.rootLayout.setTag((Object) null);
        // Lets the library look up this binding from the root view later.
        root.setTag(R.id.dataBinding, this);
        // Written under the same lock that executeBindings() and hasPendingBindings() use, so other
        // threads see the pending state.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Requested only after the flag is 1, so the scheduled pass sees a pending binding and
        // calls executeBindings().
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
        // Returns true while any dirty bit remains set; executeBindings() clears them.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
