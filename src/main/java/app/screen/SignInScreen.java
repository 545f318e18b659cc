package app.screen;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import actions.ActionListener;

import analytics.AnalyticsCategory;

import app.binding.SignInBinding;
import app.config.AuthConfig;
import app.popup.PopupHolder;
import app.session.ServiceLocator;
import app.session2.AppSession;
import app.signin.FormTextWatcher;
import app.signin.SignInCallbacks;
import app.signin.SignInClickListener;
import app.ui.util2.ComposeUtils;

import androidx.fragment.app.FragmentActivity;

import common.RequestListener;

import dialogs.DialogUtils;

import kotlin.jvm.internal.Ref;

import servers.ServerConfig;

import ui.navigation.Navigator;

/**
 * The sign-in form, inflated into container: e-mail and password sign-in through the backend
 * (SignInClickListener kinds), the link to sign up with what was typed, the forgotten password
 * screen, and the entries of the server and debug settings, which tell which backend the app
 * talks to. When the app signs in through an identity provider (the auth config's login), the
 * e-mail form waits behind the administrator link. callbacks hears the form's actions,
 * actionListener a sign-in that went through and requestListener a form left without one.
 */
public final class SignInScreen {
    public final Context context;
    public final SignInBinding binding;
    public final String analyticsName;
    public SignInCallbacks callbacks;
    public final ActionListener actionListener;
    public final RequestListener requestListener;
    public PopupHolder popupHolder;
    /** The activity the form shows in, when it is one. */
    public FragmentActivity host;

    public SignInScreen(Context context, LinearLayout container, SignInCallbacks callbacks, ActionListener actionListener,
            RequestListener requestListener) {
        this.context = context;
        this.callbacks = callbacks;
        this.actionListener = actionListener;
        this.requestListener = requestListener;
        this.analyticsName = AnalyticsCategory.SIGN_IN.getLabel();
        this.binding = SignInBinding.inflate(LayoutInflater.from(context), container, true);
        if (context instanceof FragmentActivity) {
            this.host = (FragmentActivity) context;
        }
        AuthConfig authConfig = AppSession.holder.rideSettings != null ? AppSession.holder.rideSettings.getSso() : null;
        Ref.ObjectRef allowedDomains = new Ref.ObjectRef();
        if (authConfig != null && authConfig.getLoginEnabled()) {
            allowedDomains.element = authConfig.getProviders().customers;
            ComposeUtils.show(binding.tvAdminConnection);
            ComposeUtils.hide(binding.llSeparator);
            ComposeUtils.hide(binding.llSignInForm);
            ComposeUtils.hide(binding.btnValidateSignIn);
            ComposeUtils.hide(binding.tvSignInForgotPassword);
        } else {
            ComposeUtils.hide(binding.tvAdminConnection);
        }
        binding.tvAdminConnection.setOnClickListener(new SignInClickListener(this, 1));
        binding.btnValidateSignIn.setOnClickListener(new SignInClickListener(this, 3));
        binding.tvSignUp.setOnClickListener(new SignInClickListener(this, 0));
        binding.tvSignInForgotPassword.setOnClickListener(
                view -> DialogUtils.navigate(Navigator.FORGOT_PASSWORD, host != null ? host : (android.app.Activity) context, null));
        binding.etEmail.addTextChangedListener(new FormTextWatcher(this, 0, allowedDomains));
        ServerConfig server = ServiceLocator.server;
        binding.tvCurrentServer.setText(server != null ? server.getName() + " (" + server.getUrl() + ")" : "");
        binding.blockCurrentServer.setOnClickListener(
                view -> DialogUtils.navigate(Navigator.SERVER_SETTINGS, host != null ? host : (android.app.Activity) context, null));
        binding.blockDebugSettings.setOnClickListener(
                view -> DialogUtils.navigate(Navigator.DEBUG_SETTINGS, host != null ? host : (android.app.Activity) context, null));
    }

    /** Puts text in the e-mail field. */
    public final void updateText(String text) {
        binding.etEmail.setText(text);
    }
}
