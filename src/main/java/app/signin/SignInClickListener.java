/*
 * Handles the clicks on the sign-in screen, chosen by kind, each first recording an action with
 * the shared tracker when one is set. Kind 0 passes the view's label and the typed e-mail and
 * password to the screen's callbacks, kind 1 reveals the e-mail sign-in form, kind 2 dismisses the
 * screen's popup and passes an empty string to updateText, kind 3 checks both fields are filled
 * and signs in through the auth service, and any other kind starts sign-up. FormTextWatcher
 * installs kind 3 on the validate button when the e-mail's domain matches no whitelist.
 */
package app.signin;

import tracking.Tracker;
import app.api.ApiClientHolder;
import app.api.ErrorForwarder;
import app.api.ProfileCallback;
import app.api.TokenSubmitLambda;
import app.api.parse.BackendApi;
import app.binding.SignInBinding;
import dialogs.DialogUtils;
import app.dispatch.DispatchLambda;
import dialogs.LoadingDialog;
import app.popup.PopupHolder;
import app.screen.SignInScreen;
import app.session.ServiceLocator;
import app.ui.util2.ComposeUtils;
import app.widget.PasswordEditText;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonPrimary;
import io.ralbetia.ralbetia_android_design_system_module.pui2.puitextview.PUITextviewPageLink;

public final class SignInClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; any value other than 0 to 3 takes the default, sign-up.
     */
    public final int kind;

    public SignInClickListener(SignInScreen signInScreen, int i2) {
        this.kind = i2;
        this.screen = signInScreen;
    }

    public final SignInScreen screen;

    @Override
    public final void onClick(View view) {
        SignInScreen screen = this.screen;
        switch (this.kind) {
            case 0: {
                Tracker tracker = ServiceLocator.tracker;
                if (tracker != null) {
                    String label = ComposeUtils.viewLabel(view);
                    tracker.trackAction((String) screen.analyticsName, label, null, null);
                }
                // The label is read again outside the tracker check because submitCredentials
                // needs it even when no tracker is set.
                String label = ComposeUtils.viewLabel(view);
                SignInBinding binding = (SignInBinding) screen.binding;
                String email = String.valueOf(binding.etEmail.getText());
                String password = String.valueOf(binding.etPassword.getText());
                ((SignInCallbacks) screen.callbacks).submitCredentials(label, email, password);
                return;
            }
            case 1: {
                Tracker tracker = ServiceLocator.tracker;
                if (tracker != null) {
                    String string = ((Context) screen.context).getString(2131886271);
                    tracker.trackAction((String) screen.analyticsName, string, null, null);
                }
                // Switch from the admin link to the e-mail sign-in form.
                SignInBinding binding = (SignInBinding) screen.binding;
                // The swap is one-way: no branch in this listener hides the form again or restores
                // the admin link.
                PUITextviewPageLink tvAdminConnection = binding.tvAdminConnection;
                ComposeUtils.hide(tvAdminConnection);
                LinearLayout llSeparator = binding.llSeparator;
                ComposeUtils.show(llSeparator);
                LinearLayout llSignInForm = binding.llSignInForm;
                ComposeUtils.show(llSignInForm);
                PUIButtonPrimary btnValidateSignIn = binding.btnValidateSignIn;
                ComposeUtils.show(btnValidateSignIn);
                PUITextviewPageLink tvSignInForgotPassword = binding.tvSignInForgotPassword;
                ComposeUtils.show(tvSignInForgotPassword);
                return;
            }
            case 2: {
                Tracker tracker = ServiceLocator.tracker;
                if (tracker != null) {
                    String string = ((Context) screen.context).getString(2131886726);
                    tracker.trackAction((String) screen.analyticsName, string, null, null);
                }
                PopupHolder popupHolder = (PopupHolder) screen.popupHolder;
                // With no popup held, the dismissal is skipped but the text is still reset.
                if (popupHolder != null) {
                    popupHolder.popup.dismiss();
                }
                screen.updateText("");
                return;
            }
            case 3: {
                Tracker tracker = ServiceLocator.tracker;
                Context context = (Context) screen.context;
                if (tracker != null) {
                    String string = context.getString(2131886869);
                    tracker.trackAction((String) screen.analyticsName, string, null, null);
                }
                SignInBinding binding = (SignInBinding) screen.binding;
                // Only length is checked, so a single space counts as filled; the loading dialog
                // is shown only after both fields pass.
                if (String.valueOf(binding.etEmail.getText()).length() > 0) {
                    PasswordEditText etPassword = binding.etPassword;
                    if (String.valueOf(etPassword.getText()).length() > 0) {
                        LoadingDialog dialog = DialogUtils.showLoading(context);
                        ApiClientHolder apiClientHolder = ServiceLocator.getAuthService();
                        String email = String.valueOf(binding.etEmail.getText());
                        String password = String.valueOf(etPassword.getText());
                        // Both callbacks get the loading dialog; onError is handed both to the
                        // token lambda and to the second ProfileCallback given to signIn.
                        DispatchLambda onSuccess = new DispatchLambda(screen, dialog, 3);
                        ProfileCallback onError = new ProfileCallback(dialog, 16, screen);
                        // get() may return null; then no request is sent and the dialog is closed.
                        BackendApi api = (BackendApi) apiClientHolder.apiRef.get();
                        if (api != null) {
                            // Signs in with the holder's user type; the token lambda receives the
                            // holder too, alongside the success and error callbacks.
                            api.signIn(apiClientHolder.userType, email, password,
                                    new TokenSubmitLambda(apiClientHolder, onSuccess, onError, 0),
                                    new ProfileCallback(onError, 1));
                        } else {
                            dialog.dismiss();
                        }
                        return;
                    }
                }
                // E-mail or password is empty.
                String string = context.getString(2131886342);
                String string1 = context.getString(2131886218);
                DialogUtils.showAlert(context, string, null, string1, null, null, 236);
                return;
            }
            default: {
                Tracker tracker = ServiceLocator.tracker;
                if (tracker != null) {
                    String string = ((Context) screen.context).getString(2131886387);
                    tracker.trackAction((String) screen.analyticsName, string, null, null);
                }
                ((SignInCallbacks) screen.callbacks).onSignUp();
                return;
            }
        }
    }
}
