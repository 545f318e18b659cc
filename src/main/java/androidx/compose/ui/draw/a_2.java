package androidx.compose.ui.draw;

import kotlin.jvm.functions.Function1;
import modifier.Modifier;

/**
 * Draw modifiers.
 */
public final class a_2 {
    /** a, as the short modifier type. */
    public static Z.l_2 c(Modifier modifier, Function1 onDraw) {
        return new Z.l_2(a(modifier, onDraw).elements);
    }

    /** Draws with onDraw behind the modified content. */
    public static Modifier a(Modifier modifier, Function1 onDraw) {
        return modifier.then("drawBehind", onDraw);
    }
}
