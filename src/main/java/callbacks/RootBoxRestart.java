/*
 * A restart lambda for a text field's root box. It keeps the modifier, selection manager, content
 * and changed flags, and calls ComposeUtils.textFieldRootBox with them each time it gets a
 * Composer.
 */
package callbacks;

import app.ui.util.ComposeUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import modifier.Modifier;
import runtime.Composer;
import selection.SelectionManager;

/**
 * Composes a text field's root box again.
 */
public final class RootBoxRestart extends Lambda implements Function2 {
    private final Modifier modifier;
    private final SelectionManager manager;
    private final Function2 content;
    private final int changed;

    public RootBoxRestart(Modifier modifier, SelectionManager manager, Function2 content, int changed, int mode) {
        // Arity 2 for the (composer, unused) pair of Function2.
        super(2);
        this.modifier = modifier;
        this.manager = manager;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The second argument is ignored, and changed goes on with its low bit set: 4 becomes 5, 5
        // stays 5.
        ComposeUtils.textFieldRootBox(modifier, manager, content, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
