/*
 * Runs the sign-in screen. onCreate builds the layout around one required view and may set
 * MainActivity.contractHelper from the SSO settings. It then creates a SignInScreen with this
 * activity as its listener and callbacks. The screen's events return through the methods here,
 * each of which starts another screen through ActivityNavigator. onResume sends an analytics event
 * every time the screen comes back.
 */
package io.ralbetia.padamvx.userinfo.signin;

import app.continuations.ComponentHolder;

import contracts.ResultContract;

import app.session.ServiceLocator;

import analytics.AnalyticsCategory;
import tracking.Tracker;

import app.signin.SignInCallbacks;

import ui.navigation.BaseActivity;
import ui.navigation.Navigator;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.config.AuthConfig;

import io.ralbetia.padamvx.MainActivity;

import java.util.HashMap;
import java.util.Map;

import app.screen.SignInScreen;

import common.RequestListener;

import app.userinfo.listeners.ActivityResultHandler;

import app.session2.AppSession;

import actions.ActionListener;

import ui.binding.LayoutBinding;

import navigation.ActivityNavigator;

import di.AppGraph;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SignInActivity extends BaseActivity implements ActionListener, SignInCallbacks, RequestListener {

    public static final int DEFAULT_VALUE = 0;
    public final String activityTag = "Activity_SIGN_IN";
    public final String analyticsName;

    public LayoutBinding binding;

    public SignInActivity() {
        super(true, false);
        analyticsName = AnalyticsCategory.SIGN_IN.getLabel();

        // AndroidX requires result launchers to be registered before the activity is started, so
        // this happens in the constructor. Java allows assigning the final field here even though
        // it is declared below.
        this.signInLauncher = (androidx.activity.result.ActivityResultLauncher) registerForActivityResult(new ResultContract(11), new ActivityResultHandler(1));
    }

    public final androidx.activity.result.ActivityResultLauncher signInLauncher;

    @Override
    public void submitCredentials(String externalUUID, String email, String password) {
        // The email and password go to the email-login screen as extras under these two keys.
        Map<String, String> map = new HashMap<>();
        map.put("extra-email", email);
        map.put("extra-password", password);
        ActivityNavigator.startActivity(Navigator.EMAIL_LOGIN, this, map);
    }

    /**
     * The customer signed in: as on a signed-in start (SplashActivity.loadRemoteConfig), the balance
     * and payment methods are loaded, then the main screen opens in place of this one.
     */
    @Override
    public void onSignInRequested() {
        // The same lambda is passed as both callbacks of fetchPaymentData, so either callback
        // opens home and finishes this activity. finish() removes sign-in from the back stack.
        Function0 openHome = () -> {
            ActivityNavigator.startActivity(Navigator.HOME, this, null);
            finish();
            return Unit.INSTANCE;
        };
        ServiceLocator.getNotifications().fetchPaymentData(AppGraph.get().stripeHandler, openHome, openHome);
    }

    @Override
    public void onSignUp() {
        ActivityNavigator.startActivity(Navigator.SIGN_UP, this, null);
    }

    @Override
    public void onCancel() {
        // Unlike onSignInRequested, this does not call finish, so sign-in stays beneath home.
        ActivityNavigator.startActivity(Navigator.HOME, this, null);
    }

    @Override
    public String getScreenName() {
        return activityTag;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = getLayoutInflater().inflate(2131492926, null, false);
        LinearLayout signInView = (LinearLayout) io.sentry.config.a_2.K(view, 2131297943);
        if (signInView == null) {
            // Without this view the screen cannot be built, so the error names the missing
            // resource.
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(2131297943));
            throw new NullPointerException(message);
        }
        ConstraintLayout root = (ConstraintLayout) view;
        binding = new LayoutBinding(1, signInView, root);
        setContentView(root);

        // getSso may return null. contractHelper is set only when a config exists and login is
        // enabled; otherwise it is left as it was.
        AuthConfig authConfig = AppSession.holder.rideSettings.getSso();
        if (authConfig != null && authConfig.getLoginEnabled()) {
            MainActivity.contractHelper = new ComponentHolder((Context) this);
        }

        final LinearLayout anchorView = (LinearLayout) binding.contentView;
        // The screen is given this activity in three roles. callbacks is assigned after
        // construction and is not passed to the constructor.
        final SignInScreen request = new SignInScreen(this, anchorView, null, this, this);
        request.callbacks = this;
    }

    @Override
    public void onResume() {
        // Tracking runs here, before super.onResume, so it happens on every resume rather than
        // once in onCreate as on the forgot-password screen.
        Tracker tracker = ServiceLocator.tracker;
        if (tracker != null) {
            Tracker.track(tracker, this.analyticsName);
        }
        super.onResume();
    }

}
