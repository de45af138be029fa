/*
 * Holds typed references to four views of one screen's top area: an image, a relative layout, an
 * animation view and a text view. The constructor also receives that screen's buttons, list, ad
 * layouts and other views in a fixed order, but it keeps only those four in fields.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class MakeFeatureBinding extends ViewDataBinding {
    public final ImageView makeFeatureImage;
    public final RelativeLayout makeFeatureLayout;
    public final LottieAnimationView makeFeatureLottie;
    public final TextView titleText;

    public MakeFeatureBinding(Object dataBindingComponent, View root, int localFieldCount
            , Button btbLiveChat, Button btnHideAds, Button btnPlantSingleTree, AppCompatImageView
              imgChat, ImageView imgMakeFeatureTop, LinearLayout layAdds, LinearLayout layAdds2
            , LinearLayout layoutAdFree, RelativeLayout layoutMakeFeatureTop, ListView listMake
            , LottieAnimationView lottieMakeFeatureTop, TextView tvTitle, TextView txtMakeFeatureTop) {
        super(dataBindingComponent, root, localFieldCount);
        this.makeFeatureImage = imgMakeFeatureTop;
        this.makeFeatureLayout = layoutMakeFeatureTop;
        this.makeFeatureLottie = lottieMakeFeatureTop;
        // titleText takes txtMakeFeatureTop, the last argument, not tvTitle just before it.
        this.titleText = txtMakeFeatureTop;
    }
}
