package layout;

import modifier.EmptyModifier;
import modifiers.UiModifier;

/**
 * Size modifiers to chain on: FILL fills the parent's whole width (Sizing.fillMaxWidth, 1).
 */
public final class SizeModifiers {
    public static final UiModifier FILL = UiModifier.from(Sizing.fillMaxWidth(EmptyModifier.instance, 1f));

    private SizeModifiers() {
    }
}
