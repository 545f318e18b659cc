/*
 * Holds every argument of a snackbar host call so the host can be composed again with the same
 * state, modifier, content and defaults. Invoking it calls ComposeUtils.snackbarHost with the
 * composer it is given.
 */
package composables;

import app.ui.util.ComposeUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import material.SnackbarHostState;
import modifier.Modifier;
import runtime.Composer;

/**
 * Composes a snackbar host again.
 */
public final class SnackbarHostRestart extends Lambda implements Function2 {
    private final SnackbarHostState hostState;
    private final Modifier modifier;
    private final Function3 content;
    private final int changed;
    private final int defaults;

    public SnackbarHostRestart(SnackbarHostState hostState, Modifier modifier, Function3 content, int changed, int defaults, int mode) {
        super(2);
        this.hostState = hostState;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The second argument is ignored; ORing 1 into changed sets its lowest bit so the repeated
        // call is not skipped, e.g. changed 6 becomes 7.
        ComposeUtils.snackbarHost(hostState, modifier, content, (Composer) composer, changed | 1, defaults);
        return Unit.INSTANCE;
    }
}
