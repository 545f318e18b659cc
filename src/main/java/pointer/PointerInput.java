package pointer;

import kotlin.jvm.functions.Function2;
import modifier.Modifier;

/**
 * Pointer input modifiers: block handles the pointer events of the modified node, restarted when
 * key changes.
 */
public final class PointerInput {
    public static Modifier pointerInput(Modifier modifier, Object key, Function2 block) {
        return modifier.then("pointerInput", key, block);
    }
}
