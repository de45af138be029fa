/*
 * Holds typed references to four views of one screen's top area: an image, a relative layout, an
 * animation view and a text view. The constructor also receives that screen's buttons, list, ad
 * layouts and extra text views in a fixed order, but it keeps only those four in fields.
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

public abstract class ModelFeatureBinding extends ViewDataBinding {

    public final ImageView makeFeatureImage;
    public final RelativeLayout makeFeatureLayout;
    public final LottieAnimationView makeFeatureLottie;
    public final TextView titleText;

    public ModelFeatureBinding(Object dataBindingComponent, View root, int localFieldCount
            , Button btbLiveChat, Button btnHideAds, Button btnPlantSingleTree, AppCompatImageView
              imgChat, ImageView imgMakeFeatureTop, LinearLayout layAdds, LinearLayout layAdds2
            , LinearLayout layoutAdFree, RelativeLayout layoutMakeFeatureTop, ListView listModel
            , LottieAnimationView lottieMakeFeatureTop, TextView tvAdBlock, TextView tvTitle
            , TextView txtMakeFeatureTop) {
        super(dataBindingComponent, root, localFieldCount);
        // The field names and their sources match MakeFeatureBinding. This constructor differs by
        // taking listModel and an extra tvAdBlock placed before tvTitle.
        this.makeFeatureImage = imgMakeFeatureTop;
        this.makeFeatureLayout = layoutMakeFeatureTop;
        this.makeFeatureLottie = lottieMakeFeatureTop;
        this.titleText = txtMakeFeatureTop;
    }
}
