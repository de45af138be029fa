/*
 * Holds typed references to two form panels, each with an edit field, an icon, a button layout and
 * a text layout. A subclass passes the views in the constructor's parameter order, and only the
 * views copied into the eight fields can be reached afterwards.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FormPanelBinding extends ViewDataBinding {
    public final EditText firstEdit;
    public final EditText secondEdit;
    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;
    public final RelativeLayout firstPanel;
    public final RelativeLayout secondPanel;

    public FormPanelBinding(Object dataBindingComponent, View root, int localFieldCount
            , EditText editRequestStep, EditText editVIn, ImageView imgFormNext, ImageView imgFormVin
            , ImageView imgMailBox, LinearLayout layoutFormNextBtn, LinearLayout layoutFormVinBtn
            , RelativeLayout layoutFormNextText, RelativeLayout layoutFormVinText) {
        super(dataBindingComponent, root, localFieldCount);
        this.firstEdit = editRequestStep;
        this.secondEdit = editVIn;
        this.firstIcon = imgFormNext;
        // The icons are not assigned in parameter order: secondIcon skips imgFormVin and takes
        // imgMailBox, the third image argument.
        this.secondIcon = imgMailBox;
        this.firstLayout = layoutFormNextBtn;
        this.secondLayout = layoutFormVinBtn;
        this.firstPanel = layoutFormNextText;
        this.secondPanel = layoutFormVinText;
    }
}
