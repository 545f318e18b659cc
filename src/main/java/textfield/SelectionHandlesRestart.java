/*
 * Recomposes a field's selection handles by calling ComposeUtils.selectionHandles again with the
 * manager and the visibility flag it was built with.
 */
package textfield;

import app.ui.util.ComposeUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import runtime.Composer;
import selection.SelectionManager;

/**
 * Composes a field's selection handles again.
 */
public final class SelectionHandlesRestart extends Lambda implements Function2 {
    private final SelectionManager manager;
    private final boolean show;
    private final int changed;

    public SelectionHandlesRestart(SelectionManager manager, boolean show, int changed, int mode) {
        super(2);
        this.manager = manager;
        this.show = show;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Sets bit 0 on the stored changed mask, so 0x4 reaches the callee as 0x5.
        ComposeUtils.selectionHandles(manager, show, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
