/*
 * Re-runs the cursor-handle composition for one selection manager, using the composer it is called
 * with and its stored flags.
 */
package handles;

import app.ui.util.ComposeUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import runtime.Composer;
import selection.SelectionManager;

/**
 * Composes a field's cursor handle again.
 */
public final class CursorHandleRestart extends Lambda implements Function2 {
    private final SelectionManager manager;
    private final int changed;

    public CursorHandleRestart(SelectionManager manager, int changed, int mode) {
        super(2);
        this.manager = manager;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The second argument is not read. The stored flags go on with their low bit set, so 4
        // becomes 5.
        ComposeUtils.cursorHandle(manager, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
