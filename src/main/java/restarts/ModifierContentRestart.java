/*
 * Keeps the modifier, content and flags of one ComposeUtils.fadeInFadeOut call, and invoke repeats
 * that call with the composer it is given.
 */
package restarts;

import app.ui.util.ComposeUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import modifier.Modifier;
import runtime.Composer;

/**
 * Composes a fade-in/fade-out host again.
 */
public final class ModifierContentRestart extends Lambda implements Function2 {
    private final Modifier modifier;
    private final Function3 content;
    private final int changed;
    private final int defaults;

    /**
     * mode is taken but never stored, and super(2) gives this lambda an arity of two arguments.
     */
    public ModifierContentRestart(Modifier modifier, Function3 content, int changed, int defaults, int mode) {
        super(2);
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The second argument is ignored, and bit 0 is set on changed before the call.
        ComposeUtils.fadeInFadeOut(modifier, content, (Composer) composer, changed | 1, defaults);
        return Unit.INSTANCE;
    }
}
