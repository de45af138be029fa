/*
 * Shows one intro image. The fragment inflates its layout and gives the image view the drawable
 * resource carried by the IntroPage in its arguments.
 */
package app.intro;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.UpTopApps.ixtero.R;

import androidx.fragment.app.Fragment;

public class IntroFragment extends Fragment {

    public ImageView imageView;

    public IntroFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_intro, container, false);

        imageView = view.findViewById(R.id.introImageView);

        // Arguments must be set before the view is created, as IntroPagerAdapter.getItem does.
        // Without them getArguments() returns null and this line throws.
        IntroPage data = (IntroPage) getArguments().get("TAGITEM");
        imageView.setImageResource(data.imageResId);

        return view;
    }

}
