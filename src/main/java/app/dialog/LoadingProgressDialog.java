package app.dialog;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The loading dialog that AdUtils.createLoadingDialog sets up.
 */
public class LoadingProgressDialog extends ProgressDialog {

    public LoadingProgressDialog(Context context) {
        super(context);
    }
}
