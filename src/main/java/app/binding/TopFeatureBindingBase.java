/*
 * Holds final references for a feature panel: the action button, the feature image, the title and
 * description texts, and the top layout. Subclasses set them once through the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ixtero.vehicle.upto2020.custom.CustomFontTextView;

public abstract class TopFeatureBindingBase extends ViewDataBinding {
    public final Button actionButton;
    public final TextView descriptionText;
    public final ImageView featureImage;
    public final RelativeLayout topLayout;
    public final TextView titleText;

    /**
     * descriptionText and titleText are adjacent TextView parameters, so swapping them at a call
     * site compiles but puts each text in the other's field.
     */
    public TopFeatureBindingBase(Object bindingComponent, View root, int localFieldCount, Button btnAction, CustomFontTextView electricVehicleButton, CustomFontTextView nonElectricVehicleButton, TextView btnOrn, ImageView featureImage, LinearLayout adsLayout, TextView descriptionText, TextView titleText, RelativeLayout topFeatureLayout) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = btnAction;
        this.featureImage = featureImage;
        this.descriptionText = descriptionText;
        this.titleText = titleText;
        this.topLayout = topFeatureLayout;
    }
}
