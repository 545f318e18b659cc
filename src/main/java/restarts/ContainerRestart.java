/*
 * Holds every argument of one card-container call, so that invoke can repeat that call with the
 * composer it is handed. The second invoke argument is never read. Each field is set once in the
 * constructor and passed back in the same order.
 */
package restarts;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composes a card container (CardComposables.CardContainer) again with the arguments of its last
 * call.
 */
public final class ContainerRestart implements Function2<Object, Object, Object> {
    public final ui.ViewModifier modifier;
    public final boolean elevated;
    public final long color;
    public final borders.CardBorder border;
    public final functions.ContentBlock content;
    public final int changed;
    public final int defaults;

    public ContainerRestart(ui.ViewModifier modifier, boolean elevated, long color, borders.CardBorder border,
            functions.ContentBlock content, int changed, int defaults) {
        this.modifier = modifier;
        this.elevated = elevated;
        this.color = color;
        this.border = border;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // Bit 0 is set on the stored changed flags before O.v_2.P gets them, while defaults goes
        // through unchanged.
        app.payment4.CardComposables.CardContainer(modifier, elevated, color, border, content, (runtime.UiComposer) composer,
                O.v_2.P(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
