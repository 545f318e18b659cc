/*
 * Keeps a card error text and its changed flags, so invoke can compose CardComposables.ShowError
 * again with the Composer it is given.
 */
package callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composes a card's error text again (kind 10: CardComposables.ShowError) with its last text.
 */
public final class StringRestart implements Function2<Object, Object, Object> {
    public final String text;
    public final int changed;
    public final int kind;

    public StringRestart(String text, int changed, int kind) {
        this.text = text;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // Only kind 10 is handled; any other kind throws on each call.
        if (kind != 10) {
            throw new IllegalStateException("No text of kind " + kind);
        }
        // The flags argument is unused; changed with its low bit set goes through O.v_2.P.
        app.payment4.CardComposables.ShowError(text, (runtime.UiComposer) composer, O.v_2.P(changed | 1));
        return Unit.INSTANCE;
    }
}
