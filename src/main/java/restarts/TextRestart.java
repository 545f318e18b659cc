/*
 * Stores the text, modifier and flags of one card-text call, and invoke repeats that call with the
 * composer it is given, ignoring its second argument.
 */
package restarts;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composes a card text again (kind 1: CardComposables.ShowText) with the arguments of its last call.
 */
public final class TextRestart implements Function2<Object, Object, Object> {
    public final String text;
    public final ui.ViewModifier modifier;
    public final int changed;
    public final int defaults;
    public final int kind;

    public TextRestart(String text, ui.ViewModifier modifier, int changed, int defaults, int kind) {
        this.text = text;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // Only kind 1 has a target, so any other kind throws when invoked, not when constructed.
        if (kind != 1) {
            throw new IllegalStateException("No text of kind " + kind);
        }
        // changed gets bit 0 set before O.v_2.P, while defaults passes through unchanged.
        app.payment4.CardComposables.ShowText(text, modifier, (runtime.UiComposer) composer, O.v_2.P(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
