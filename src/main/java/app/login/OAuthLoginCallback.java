package app.login;

import android.app.Activity;
import android.widget.Toast;

import app.api.ApiClientHolder;
import app.session.ServiceLocator;

import auth.CredentialType;

import callbacks.ExecuteCallback;

import ui.navigation.Navigator;

/**
 * What a successful single sign-on gives its access token to (kind 1): the token becomes the
 * session's bearer credential, the customer is loaded, then the main screen opens and the
 * activity closes; a failure is shown.
 */
public final class OAuthLoginCallback extends kotlin.jvm.internal.Lambda<Object> implements ExecuteCallback {
    public final Activity activity;
    public final int kind;

    public OAuthLoginCallback(Activity activity, int kind) {
        super(1);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object accessToken) {
        if (kind != 1) {
            throw new IllegalStateException("unknown kind " + kind);
        }
        ApiClientHolder auth = ServiceLocator.getAuthService();
        auth.addParam(new io.sentry.internal.debugmeta.c_2(CredentialType.BEARER, String.valueOf(accessToken)));
        auth.execute(popup -> {
            Navigator.navigate(Navigator.MAIN, activity, null);
            activity.finish();
            return kotlin.Unit.INSTANCE;
        }, (message, code) -> {
            Toast.makeText(activity, String.valueOf(message), Toast.LENGTH_LONG).show();
            return kotlin.Unit.INSTANCE;
        });
        return kotlin.Unit.INSTANCE;
    }
}
