package modifiers;

import ui.ViewModifier;

/**
 * Layout helpers of the card composables: padding (defaults bits 0 start, 1 top, 2 end, 3 bottom
 * are 0), surface (a node of the shape, colour, border and elevation around content).
 */
public final class LayoutHelpers {
    private LayoutHelpers() {
    }

    public static ViewModifier padding(modifier.Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return ViewModifier.of(modifier.then("padding", (defaults & 1) != 0 ? 0f : start, (defaults & 2) != 0 ? 0f : top,
                (defaults & 4) != 0 ? 0f : end, (defaults & 8) != 0 ? 0f : bottom));
    }

    public static void surface(modifier.Modifier modifier, Object shape, long color, borders.CardBorder border, float elevation,
            V.a_2 content, runtime.Composer composer, int changed, int defaults) {
        composer.startReplaceableGroup(1412203386);
        modifier.Modifier surface = modifier.then("surface", shape, color, elevation);
        if (border != null) {
            surface = borders.BorderModifiers.border(surface, border.width, border.color, shape);
        }
        node.UiNodeFactory.emitLayout(composer, C.s_2.c(Z.a_2.q, true, composer), surface, () -> {
            content.invoke(composer, (changed >> 15) & 14);
            return kotlin.Unit.INSTANCE;
        });
        composer.end(false);
    }
}
