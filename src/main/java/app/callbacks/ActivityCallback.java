package app.callbacks;

import io.ralbetia.padamvx.SplashActivity;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * A step of a screen's start, run when a request it waited for has succeeded; kind names the
 * step: 4 (the splash screen's parameters and territories are loaded) goes on to the next screen.
 */
public final class ActivityCallback extends Lambda<Object> implements Qb.a_2 {
    public final int kind;
    public final Object target;

    public ActivityCallback(int kind, Object target) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object l() {
        switch (kind) {
            case 4:
                SplashActivity.checkConsentAndNavigate((SplashActivity) target);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("No callback of kind " + kind);
        }
    }
}
