/*
 * When enabled, adds a "focusable" element keyed with the interaction source to the modifier it is
 * given. When not enabled, it returns that modifier as it is.
 */
package foundation;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import modifier.Modifier;

/**
 * Makes the node focusable while enabled, its focus reported to the interaction source.
 */
public final class FocusableModifierFactory extends Lambda implements Function3 {
    private final Object interactionSource;
    private final boolean enabled;

    public FocusableModifierFactory(Object interactionSource, boolean enabled, int mode) {
        super(3);
        this.interactionSource = interactionSource;
        this.enabled = enabled;
    }

    @Override
    public Object invoke(Object modifier, Object composer, Object changed) {
        // When disabled, the very modifier passed in comes back with nothing chained. The composer
        // and changed arguments are not read in either case.
        return enabled ? ((Modifier) modifier).then("focusable", interactionSource) : modifier;
    }
}
