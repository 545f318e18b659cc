package callbacks;

import android.app.Dialog;

import actions.ActionListener;

import app.signup.SignUpView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * What follows the sign-up once the new customer is loaded (the answer is the customer's popup or
 * null); kind 5: the loader closes and the form's host goes on: the sign-up screen to what follows
 * a sign-up, the sign-in sheet as signed in.
 */
public final class recycler extends Lambda<Object> implements Function1<Object, Object> {
    public final SignUpView presenter;
    public final Dialog loader;
    public final int kind;

    public recycler(SignUpView presenter, Dialog loader, int kind) {
        super(1);
        this.presenter = presenter;
        this.loader = loader;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object popup) {
        switch (kind) {
            case 5:
                loader.dismiss();
                if (presenter.host instanceof signupform.SignUpView) {
                    ((signupform.SignUpView) presenter.host).navigateAfterSignUp();
                } else if (presenter.host instanceof ActionListener) {
                    ((ActionListener) presenter.host).onSignInRequested();
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("No callback of kind " + kind);
        }
    }
}
