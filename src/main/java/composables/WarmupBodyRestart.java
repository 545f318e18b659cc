/*
 * Re-runs the warm-up body composition: invoked with a composer, it calls ComposeUtils.warmupBody
 * again with the scroll state, payload and both callbacks captured at construction.
 */
package composables;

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
 * Composes the warm-up screen's body again.
 */
public final class WarmupBodyRestart extends Lambda implements Function2 {
    private final ScrollState scrollState;
    private final WarmupPayload payload;
    private final Function1 onClickableTextClick;
    private final Function0 onContinueClick;
    private final int changed;

    public WarmupBodyRestart(ScrollState scrollState, WarmupPayload payload, Function1 onClickableTextClick, Function0 onContinueClick,
            int changed, int mode) {
        // Arity 2 matches invoke, which takes the composer and a second argument it ignores.
        super(2);
        this.scrollState = scrollState;
        this.payload = payload;
        this.onClickableTextClick = onClickableTextClick;
        this.onContinueClick = onContinueClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The OR sets the lowest bit of the captured flags before the call, so changed 6 is passed
        // as 7 and changed 7 stays 7.
        ComposeUtils.warmupBody(scrollState, payload, onClickableTextClick, onContinueClick, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
