package androidx.compose.ui.platform;

import modifier.Modifier;

/**
 * Test tags of modifiers.
 */
public final class Z_2 {
    /** Tags the modified node with tag, for tests to find it. */
    public static Modifier y(Modifier modifier, String tag) {
        return modifier.then("testTag", tag);
    }
}
