/*
 * Adds a text field scroll element to a modifier. The element carries the scroller position, the
 * enabled flag and the interaction source.
 */
package textfield;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import modifier.Modifier;

/**
 * Makes the field's text scroll along its scroller position's orientation while enabled.
 */
public final class ScrollModifierFactory extends Lambda implements Function3 {
    private final ScrollerPosition scrollerPosition;
    private final boolean enabled;
    private final Object interactionSource;

    public ScrollModifierFactory(ScrollerPosition scrollerPosition, boolean enabled, Object interactionSource) {
        super(3);
        this.scrollerPosition = scrollerPosition;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
    }

    @Override
    public Object invoke(Object modifier, Object composer, Object changed) {
        // The composer and the changed mask are ignored. enabled is passed on to the element and
        // not tested here, so a disabled field still gets the element.
        return ((Modifier) modifier).then("textFieldScroll", scrollerPosition, enabled, interactionSource);
    }
}
