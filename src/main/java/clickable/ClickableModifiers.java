package clickable;

import kotlin.jvm.functions.Function0;
import modifier.Modifier;

/**
 * Click modifiers: clickable runs onClick when the element is tapped (defaults bit 0: enabled, bit
 * 1: no label).
 */
public final class ClickableModifiers {
    private ClickableModifiers() {
    }

    public static Modifier clickable(Modifier modifier, boolean enabled, String onClickLabel, Function0 onClick, int defaults) {
        return modifier.then("clickable", (defaults & 1) != 0 || enabled, onClick, (defaults & 2) != 0 ? null : onClickLabel);
    }
}
