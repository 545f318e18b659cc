package uikit;

import kotlin.jvm.functions.Function1;
import modifier.Modifier;

/**
 * Semantics (accessibility) modifiers: block fills the node's properties.
 */
public final class SemanticsHelpers {
    public static Modifier semantics(Modifier modifier, boolean mergeDescendants, Function1 block) {
        return modifier.then("semantics", mergeDescendants, block);
    }
}
