/*
 * A restart lambda: when the composition runtime calls it with a composer, it runs
 * ComposeUtils.backHandler again with the arguments captured at construction.
 */
package backhandler;

import app.ui.util.ComposeUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import runtime.Composer;

/**
 * Composes a back handler again.
 */
public final class BackHandlerRestart extends Lambda implements Function2 {
    private final boolean enabled;
    private final Function0 onBack;
    private final int changed;
    private final int defaults;

    public BackHandlerRestart(boolean enabled, Function0 onBack, int changed, int defaults, int mode) {
        super(2);
        this.enabled = enabled;
        this.onBack = onBack;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // ORs 1 into the captured change flags, so the lowest bit is always set on the rerun; for
        // example, changed 6 becomes 7.
        ComposeUtils.backHandler(enabled, onBack, (Composer) composer, changed | 1, defaults);
        return Unit.INSTANCE;
    }
}
