package app.callbacks;

import io.ralbetia.padamvx.SplashActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The splash screen's answers for a signed-in user, by kind: 0 (the customer is loaded; the
 * argument is its popup or null) loads the payment data next, 1 (the balance and payment methods
 * are loaded) marks the account data fetched and goes on to the next screen.
 */
public final class Hint extends Lambda<Object> implements Function1<Object, Object> {
    public final int kind;
    public final SplashActivity activity;

    public Hint(int kind, SplashActivity activity) {
        super(1);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object result) {
        switch (kind) {
            case 0:
                SplashActivity.loadRemoteConfig(activity);
                return Unit.INSTANCE;
            case 1:
                activity.parametersFetched = true;
                SplashActivity.checkConsentAndNavigate(activity);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("No callback of kind " + kind);
        }
    }
}
