/*
 * A two-argument callback that recomposes one of the warm-up texts, chosen by mode, passing the
 * stored clickable-text callback and flags to ComposeUtils.
 */
package warmupui;

import app.ui.util.ComposeUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import runtime.Composer;

/**
 * Composes a text of the warm-up screen again: mode 0 the body, 1 the footer, 2 the header.
 */
public final class TextRestart extends Lambda implements Function2 {
    private final int changed;
    private final int mode;
    private final Function1 onClickableTextClick;

    public TextRestart(int changed, int mode, Function1 onClickableTextClick) {
        super(2);
        this.changed = changed;
        this.mode = mode;
        this.onClickableTextClick = onClickableTextClick;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Only 0 and 1 are tested; every other mode value, e.g. 2 or 5, ends in the header branch.
        if (mode == 0) {
            // Bit 0 is set on changed in each branch, e.g. 8 becomes 9.
            ComposeUtils.bodyText(onClickableTextClick, (Composer) composer, changed | 1);
        } else if (mode == 1) {
            ComposeUtils.footerText(onClickableTextClick, (Composer) composer, changed | 1);
        } else {
            ComposeUtils.headerText(onClickableTextClick, (Composer) composer, changed | 1);
        }
        return Unit.INSTANCE;
    }
}
