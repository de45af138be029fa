/*
 * Holds typed references to the views of a contact form: a submit button, name, email and problem
 * fields, the form and success layouts, a top bar, a web view and a progress bar. A subclass hands
 * the views to the constructor in its parameter order. The constructor also takes the label views
 * and editVIn, but it keeps none of them in fields.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.ixtero.vehicle.upto2020.custom.CustomFontTextView;

public abstract class ContactFormBinding extends ViewDataBinding {
    public final Button submitButton;
    public final EditText nameEdit;
    public final EditText emailEdit;
    public final EditText problemEdit;
    public final LinearLayoutCompat formLayout;
    public final RelativeLayout topBar;
    public final WebView webView;
    public final ProgressBar progressBar;
    public final LinearLayout successLayout;

    public ContactFormBinding(Object dataBindingComponent, View root, int localFieldCount
            , Button btnSubmit, EditText editName, EditText editProblem, EditText editTextEmail
            , EditText editVIn, LinearLayoutCompat layoutForm, RelativeLayout topBar
            , CustomFontTextView txtEmail, CustomFontTextView txtName, CustomFontTextView txtVin
            , WebView webview, ProgressBar progressBar, LinearLayout layoutSuccess) {
        // The base class records the binding component, the root and the count of observed local
        // fields before any view field is set.
        super(dataBindingComponent, root, localFieldCount);
        this.submitButton = btnSubmit;
        this.nameEdit = editName;
        // The parameter order puts editProblem before editTextEmail, so a subclass must pass the
        // problem field third and the email field fourth among the views, or the two fields swap.
        this.emailEdit = editTextEmail;
        this.problemEdit = editProblem;
        this.formLayout = layoutForm;
        this.topBar = topBar;
        this.webView = webview;
        this.progressBar = progressBar;
        this.successLayout = layoutSuccess;
    }
}
