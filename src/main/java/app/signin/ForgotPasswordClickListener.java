/*
 * Handles the two buttons of the forgot-password screen, chosen by kind: kind 0 sends the form's
 * e-mail to the reset-user-password-email endpoint behind a loading dialog, and every other kind
 * records the sign-in tracking and closes the screen. Both paths first record an action with the
 * shared tracker when one is set.
 */
package app.signin;

import analytics.AnalyticsCategory;
import tracking.Tracker;
import app.api.parse.BackendApi;
import app.api.parse.ErrorCallbackLambda;
import app.api.parse.HttpMethod;
import app.api.parse.ResponseParser;
import app.continuations.DialogErrorCallback;
import dialogs.DialogUtils;
import app.dispatch.DispatchLambda;
import analytics.EventType;
import dialogs.LoadingDialog;
import app.session.ServiceLocator;
import app.session2.AppSession;

import android.view.View;

import io.ralbetia.padamvx.R;
import io.ralbetia.padamvx.userinfo.signin.ForgotPasswordActivity;

import java.util.HashMap;

public final class ForgotPasswordClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; only 0 has its own case, and any other value takes the
     * default branch.
     */
    public final int kind;

    public ForgotPasswordClickListener(ForgotPasswordActivity forgotPasswordActivity, int i2) {
        this.kind = i2;
        this.activity = forgotPasswordActivity;
    }

    public final ForgotPasswordActivity activity;

    @Override
    public final void onClick(View view) {
        ForgotPasswordActivity activity = this.activity;
        switch (this.kind) {
            case 0: {
                Tracker tracker = ServiceLocator.tracker;
                if (tracker != null) {
                    String string = activity.getString(2131886718);
                    tracker.trackAction(activity.analyticsName, string, null, null);
                }
                // The dialog is created before the request and handed to both the success and the
                // error callback, each of which also receives the activity.
                LoadingDialog dialog = DialogUtils.showLoading(activity);
                ForgotPasswordFormular formular = activity.mUserForgotPasswordFormular;
                // Read from the form bound to the e-mail field; it starts as an empty string and
                // is not checked here, so an empty address is still sent.
                String email = formular.email;
                BackendApi api = ServiceLocator.getApi();
                DispatchLambda onSuccess = new DispatchLambda(dialog, 2, activity);
                DialogErrorCallback onError = new DialogErrorCallback(dialog, 20, activity);
                HashMap map = new HashMap<>();
                map.put("email", email);
                // Sends map, holding only the email key, as a POST; the response parser is built
                // around onSuccess and the error wrapper around onError.
                BackendApi.sendRequest(api, HttpMethod.POST, "reset-user-password-email", null, map, false,
                        new ResponseParser(19, onSuccess), new ErrorCallbackLambda(onError, 20));
                return;
            }
            default: {
                Tracker tracker = ServiceLocator.tracker;
                if (tracker != null) {
                    String string = activity.getString(R.string.title_connexion);
                    tracker.trackAction(activity.analyticsName, string, null, null);
                }
                if (ServiceLocator.tracker != null) {
                    Tracker signInTracker = ServiceLocator.tracker;
                    if (signInTracker != null) {
                        String category = AnalyticsCategory.SIGN_IN.getLabel();
                        EventType eventType = EventType.CLICK;
                        Tracker.trackCategory(signInTracker, category);
                    }
                }
                // Ends the activity once both tracking calls are done.
                activity.finish();
                return;
            }
        }
    }
}
