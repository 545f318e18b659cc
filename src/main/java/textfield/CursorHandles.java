package textfield;

import geometry.Offset;
import modifier.Modifier;
import node.UiNodeFactory;
import runtime.Composer;

/**
 * The handle under the text cursor: a node at offset.
 */
public final class CursorHandles {
    public static void cursorHandle(long offset, Modifier modifier, Object content, Composer composer, int changed) {
        composer.startReplaceableGroup(-1653527996);
        UiNodeFactory.emitLeaf(composer, modifier.then("cursorHandle", new Offset(offset)), null, null);
        composer.end(false);
    }
}
