/*
 * A two-argument callback that composes the warm-up content once more with the exact state and
 * callbacks it was built with, so it can be stored and invoked later with a new composer.
 */
package warmuprestart;

import com.stripe.android.financialconnections.features.networkinglinkloginwarmup.NetworkingLinkLoginWarmupState;

import app.ui.util.ComposeUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import runtime.Composer;

/**
 * Composes the warm-up screen's content again.
 */
public final class WarmupContentRestart extends Lambda implements Function2 {
    /**
     * Captured as given at construction; each invocation passes these same references on to
     * ComposeUtils.warmupContent.
     */
    private final NetworkingLinkLoginWarmupState state;
    private final Function0 onCloseClick;
    private final Function0 onContinueClick;
    private final Function1 onCloseFromErrorClick;
    private final Function1 onClickableTextClick;
    private final int changed;

    public WarmupContentRestart(NetworkingLinkLoginWarmupState state, Function0 onCloseClick, Function0 onContinueClick,
            Function1 onCloseFromErrorClick, Function1 onClickableTextClick, int changed) {
        super(2);
        this.state = state;
        this.onCloseClick = onCloseClick;
        this.onContinueClick = onContinueClick;
        this.onCloseFromErrorClick = onCloseFromErrorClick;
        this.onClickableTextClick = onClickableTextClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // changed | 1 sets bit 0 of the stored flags, e.g. 6 becomes 7, while a value that is
        // already odd is kept.
        ComposeUtils.warmupContent(state, onCloseClick, onContinueClick, onCloseFromErrorClick, onClickableTextClick,
                (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
