/*
 * A two-argument callback that composes the existing-email button again from the stored email and
 * continue callback, using the composer it is given.
 */
package warmupui;

import app.ui.util.ComposeUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import runtime.Composer;

/**
 * Composes the existing-email button again.
 */
public final class EmailButtonRestart extends Lambda implements Function2 {
    private final String email;
    private final Function0 onContinueClick;
    private final int changed;

    public EmailButtonRestart(String email, Function0 onContinueClick, int changed, int mode) {
        super(2);
        this.email = email;
        this.onContinueClick = onContinueClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Bit 0 is set on the stored flags, e.g. changed 2 is passed as 3.
        ComposeUtils.existingEmailButton(email, onContinueClick, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
