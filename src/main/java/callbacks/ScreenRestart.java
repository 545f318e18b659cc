/*
 * Composes one of two screens again with the Composer it is given; mode chooses which, and changed
 * goes on with its low bit set.
 */
package callbacks;

import app.ui.util.ComposeUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import runtime.Composer;

/**
 * Composes a screen again: mode 14 the loading screen, 15 the bank-link warm-up screen.
 */
public final class ScreenRestart extends Lambda implements Function2 {
    private final int changed;
    private final int mode;

    public ScreenRestart(int changed, int mode) {
        super(2);
        this.changed = changed;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Only 14 picks the loading screen; any other mode, 15 included, falls through to the
        // warm-up screen.
        if (mode == 14) {
            // For example, changed 6 becomes 7.
            ComposeUtils.loadingScreen(changed | 1, (Composer) composer);
        } else {
            ComposeUtils.networkingLinkVelviTraScreen(changed | 1, (Composer) composer);
        }
        return Unit.INSTANCE;
    }
}
