/*
 * Binds a search bar layout by finding six required child views by id and passing them, with the
 * root cast to RelativeLayout, to the constructor. bind checks the views in a fixed order and
 * stops at the first one that is missing, throwing an exception that names that view's resource.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.UpTopApps.ixtero.R;

public final class SearchBarBinding {
    public SearchBarBinding(RelativeLayout rootView, ImageButton btnCancel, ImageView btnGoTop, ImageView btnGoSettings, EditText editSearch, ImageView imgBack, LinearLayout laySearch) {
    }

    public static SearchBarBinding bind(View rootView) {
        // id is set before each lookup, so when the chain falls through it holds the first missing
        // id; if btn_gotop is absent, the message names btn_gotop, not any later view.
        int id = R.id.btn_cancel;
        ImageButton btnCancel = (ImageButton) rootView.findViewById(R.id.btn_cancel);
        if (btnCancel != null) {
            id = R.id.btn_gotop;
            ImageView btnGoTop = (ImageView) rootView.findViewById(R.id.btn_gotop);
            if (btnGoTop != null) {
                id = R.id.btn_setting;
                ImageView btnSetting = (ImageView) rootView.findViewById(R.id.btn_setting);
                if (btnSetting != null) {
                    id = R.id.edit_search;
                    EditText editSearch = (EditText) rootView.findViewById(R.id.edit_search);
                    if (editSearch != null) {
                        id = R.id.imgBack;
                        ImageView imgBack = (ImageView) rootView.findViewById(R.id.imgBack);
                        if (imgBack != null) {
                            id = R.id.laySearch;
                            LinearLayout laySearch = (LinearLayout) rootView.findViewById(R.id.laySearch);
                            if (laySearch != null) {
                                // The root itself must be a RelativeLayout, or this cast throws
                                // ClassCastException even when all the children were found.
                                return new SearchBarBinding((RelativeLayout) rootView, btnCancel, btnGoTop, btnSetting, editSearch, imgBack, laySearch);
                            }
                        }
                    }
                }
            }
        }
        // This line is reached only after some lookup returned null, and getResourceName turns the
        // numeric id into a readable resource name.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
