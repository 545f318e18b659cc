/*
 * Re-runs a card's image composition with the stored resource value and change flags. Any kind
 * other than 20 throws before anything is drawn.
 */
package handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composes a card's image again (kind 20: CardComposables.ShowImage) with its last resource.
 */
public final class IntegerRestart implements Function2<Object, Object, Object> {
    public final Integer value;
    public final int changed;
    public final int kind;

    public IntegerRestart(Integer value, int changed, int kind) {
        this.value = value;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        if (kind != 20) {
            throw new IllegalStateException("No image of kind " + kind);
        }
        // The low bit is set on the stored flags before they are passed on, so 0 becomes 1 and 6
        // becomes 7.
        app.payment4.CardComposables.ShowImage(value, (runtime.UiComposer) composer, O.v_2.P(changed | 1));
        return Unit.INSTANCE;
    }
}
