/*
 * Binds the sign-in form inflated from view_sign_in_form by looking up each view by id once, in
 * the constructor, and failing at once if any is absent, so a built binding never holds a null
 * view. inflate creates the view tree and the constructor wires the fields; a() hands back the
 * root to callers that only know the interface.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.widget.PasswordEditText;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.ralbetia.padamvx.R;
import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonPrimary;
import io.ralbetia.ralbetia_android_design_system_module.pui2.puitextview.PUITextviewPageLink;

/**
 * The views of the sign-in form (layout view_sign_in_form): a banner and a title, the link to the
 * administrator form, the e-mail and password fields with the sign-in button, the forgotten
 * password and sign-up links, and the current server and debug settings entries. emailInput and
 * passwordInput are etEmail and etPassword under the names the sheet reads.
 */
public final class SignInBinding implements Y1.a_2 {
    public final ConstraintLayout root;
    public final ImageView imageViewBanner;
    public final Guideline guideline;
    public final TextView titleText;
    public final PUITextviewPageLink tvAdminConnection;
    public final LinearLayout llSeparator;
    public final LinearLayout llSignInForm;
    public final TextInputLayout tilEmail;
    public final TextInputEditText etEmail;
    public final TextInputLayout tilPassword;
    public final PasswordEditText etPassword;
    public final PUIButtonPrimary btnValidateSignIn;
    public final PUITextviewPageLink tvSignInForgotPassword;
    public final PUITextviewPageLink tvSignUp;
    public final ConstraintLayout blockCurrentServer;
    public final TextView tvCurrentServer;
    public final ConstraintLayout blockDebugSettings;
    public final TextInputEditText emailInput;
    public final PasswordEditText passwordInput;

    /**
     * Lookups run in field order, and the first missing id throws and stops construction. A layout
     * change that drops or renames one of these ids therefore fails here rather than later, when
     * the view is used.
     */
    public SignInBinding(ConstraintLayout root) {
        this.root = root;
        this.imageViewBanner = find(root, R.id.image_view_banner);
        this.guideline = find(root, R.id.guideline);
        this.titleText = find(root, R.id.tv_sign_in_title);
        this.tvAdminConnection = find(root, R.id.tv_admin_connection);
        this.llSeparator = find(root, R.id.ll_separator);
        this.llSignInForm = find(root, R.id.ll_sign_in_form);
        this.tilEmail = find(root, R.id.til_email);
        this.etEmail = find(root, R.id.et_email);
        this.tilPassword = find(root, R.id.til_password);
        this.etPassword = find(root, R.id.et_password);
        this.btnValidateSignIn = find(root, R.id.btn_validate_sign_in);
        this.tvSignInForgotPassword = find(root, R.id.tv_sign_in_forgot_password);
        this.tvSignUp = find(root, R.id.tv_sign_up);
        this.blockCurrentServer = find(root, R.id.block_current_server);
        this.tvCurrentServer = find(root, R.id.tv_current_server);
        this.blockDebugSettings = find(root, R.id.block_debug_settings);
        // These are aliases, not new views: emailInput is the same object as etEmail, and
        // passwordInput the same as etPassword.
        this.emailInput = this.etEmail;
        this.passwordInput = this.etPassword;
    }

    /** Inflates the form into parent (attached when attachToParent is true). */
    public static SignInBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false so that inflate returns the form's own root rather
        // than the parent. parent still supplies the layout params, and the view is added by hand
        // when asked.
        View view = inflater.inflate(R.layout.view_sign_in_form, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // The layout's root view must be a ConstraintLayout, or this cast throws.
        return new SignInBinding((ConstraintLayout) view);
    }

    /**
     * T is inferred from the field being assigned and the cast is unchecked. A view of another
     * class therefore throws ClassCastException at the assignment in the constructor, not inside
     * this method.
     */
    private static <T extends View> T find(View root, int id) {
        T view = (T) io.sentry.config.a_2.K(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }

    @Override
    public final View a() {
        return root;
    }
}
