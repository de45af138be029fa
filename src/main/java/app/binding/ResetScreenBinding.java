/*
 * Declares one large screen's views as constructor parameters: animations, buttons, a feedback
 * field, a checkbox, font controls, chat, ad and share views and a scroll view. A subclass hands
 * them all over in one call. Only two are kept in fields, the LinearLayout layoutPlantation and
 * the FrameLayout layoutSuggestions, so code that needs any other view must look it up itself.
 */
package app.binding;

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
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ixtero.vehicle.upto2020.custom.CustomFontTextView;

public abstract class ResetScreenBinding extends ViewDataBinding {
    public final LinearLayout layoutPlantation;
    public final FrameLayout layoutSuggestions;

    public ResetScreenBinding(Object dataBindingComponent, View root, int localFieldCount
            , LottieAnimationView animReadBlog, LottieAnimationView animWatchVideoIns, Button btbLiveChat
            , Button btnHelp, Button btnHideAds, Button btnPlantMultipleTree, Button btnPlantSingleTree
            , Button btnSendFeedback, ImageView btnShare, CardView cardChat, AppCompatCheckBox checkbox
            , AppCompatEditText edittextFeedback, ImageView imgDecFont, ImageView imgFullView
            , ImageView imgIncFont, LinearLayout layAdds, LinearLayout layoutAdPoints
            , LinearLayoutCompat layoutChat, LinearLayout layoutListen, LinearLayout layoutPlantation
            , LinearLayout layoutRead, FrameLayout layoutSuggestions, LinearLayout layoutWatch
            , CustomFontTextView resetTxt1, ScrollView scrollView, TextView space, TextView tvFont1
            , TextView tvFont2, TextView tvFont3, TextView tvUnlock, TextView tvUnlock2, TextView txtFont
            , TextView txtLiveChat, CustomFontTextView txtShare, TextView txtTopH1, TextView txtTopH2
            , TextView txtTopH3) {
        // localFieldCount is passed straight through. ResetScreenBindingImpl passes 0, meaning no
        // observed fields.
        super(dataBindingComponent, root, localFieldCount);
        this.layoutPlantation = layoutPlantation;
        this.layoutSuggestions = layoutSuggestions;
    }
}
