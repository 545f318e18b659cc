package material;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * The effect of a snackbar host: how long the shown snackbar stays, lengthened when the
 * accessibility manager asks for it.
 */
public final class AccessibilityEffect extends Lambda implements Function2 {
    private final androidx.compose.ui.platform.e_2 accessibilityManager;
    public long timeoutMillis;

    public AccessibilityEffect(androidx.compose.ui.platform.e_2 accessibilityManager, Continuation continuation) {
        super(2);
        this.accessibilityManager = accessibilityManager;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        timeoutMillis = accessibilityManager.calculateRecommendedTimeoutMillis(4000L, true, true, false);
        return Unit.INSTANCE;
    }
}
