/*
 * A two-argument composable callback that picks the warm-up body from the current payload of state
 * on each invocation, passing the stored scroll state and click callbacks on to
 * ComposeUtils.warmupBody.
 */
package warmupbody;

import com.stripe.android.financialconnections.features.networkinglinkloginwarmup.NetworkingLinkLoginWarmupState;

import app.ui.util.ComposeUtils;
import foundation.ScrollState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import runtime.Composer;
import warmupui.WarmupPayload;

/**
 * The warm-up screen's body: the loading screen until the payload is loaded, then its content.
 */
public final class BodyContent extends Lambda implements Function2 {
    private final NetworkingLinkLoginWarmupState state;
    private final ScrollState scrollState;
    private final Function1 onClickableTextClick;
    private final Function0 onContinueClick;
    /**
     * The caller's change flags, read only through the shift and mask below.
     */
    private final int changed;

    public BodyContent(NetworkingLinkLoginWarmupState state, ScrollState scrollState, Function1 onClickableTextClick,
            Function0 onContinueClick, int changed, Function1 onCloseFromErrorClick) {
        super(2);
        this.state = state;
        this.scrollState = scrollState;
        this.onClickableTextClick = onClickableTextClick;
        this.onContinueClick = onContinueClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        Object payload = state.getPayload();
        // A null payload, or a payload of any other type, fails this check and falls to the
        // loading screen.
        if (payload instanceof WarmupPayload) {
            // The flags passed on move bits 13 to 15 of changed down to bits 10 to 12 and drop the
            // rest, e.g. changed 0xE007 gives 0x1C00.
            ComposeUtils.warmupBody(scrollState, (WarmupPayload) payload, onClickableTextClick, onContinueClick, composer,
                    (changed >> 3) & 0x1c00);
        } else {
            ComposeUtils.loadingScreen(0, composer);
        }
        return Unit.INSTANCE;
    }
}
