package app.signup;

import android.widget.Toast;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A captcha service failure on the sign-up form (kind 1: the captcha read aloud could not be
 * loaded): the message is shown briefly and the form stays as it is.
 */
public final class CaptchaCallbacks extends Lambda<Object> implements Function1<Object, Object> {
    public final SignUpView presenter;
    public final int kind;

    public CaptchaCallbacks(SignUpView presenter, int kind) {
        super(1);
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object message) {
        switch (kind) {
            case 1:
                Toast.makeText(presenter.context, String.valueOf(message), Toast.LENGTH_SHORT).show();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("No callback of kind " + kind);
        }
    }
}
