/*
 * Holds final references to the views of a service-type screen: two ad containers, a left and a
 * right service layout with their tick images, and a next button. Subclasses fill the references
 * once, through the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.ixtero.vehicle.upto2020.custom.CustomFontTextView;

public abstract class ServiceTypeBindingBase extends ViewDataBinding {
    public final LinearLayout adsContainer;
    public final ImageView leftTickImage;
    public final RelativeLayout leftServiceLayout;
    public final RelativeLayout rightServiceLayout;
    public final LinearLayout secondAdsContainer;
    public final CustomFontTextView nextButton;
    public final ImageView rightTickImage;

    /**
     * The three LinearLayout and RelativeLayout parameters share types, so swapping them at a call
     * site still compiles. layAdds is stored as adsContainer and layAdds2 as secondAdsContainer.
     */
    public ServiceTypeBindingBase(Object bindingComponent, View root, int localFieldCount, CustomFontTextView nextButton, ImageView leftTickImage, ImageView rightTickImage, LinearLayout layAdds, LinearLayout layAdds2, RelativeLayout layLeftServiceType, RelativeLayout layRightServiceType) {
        super(bindingComponent, root, localFieldCount);
        this.nextButton = nextButton;
        this.leftTickImage = leftTickImage;
        this.rightTickImage = rightTickImage;
        this.adsContainer = layAdds;
        this.secondAdsContainer = layAdds2;
        this.leftServiceLayout = layLeftServiceType;
        this.rightServiceLayout = layRightServiceType;
    }
}
