package selectionui;

import modifier.EmptyModifier;
import node.UiNodeFactory;
import runtime.Composer;
import selection.SelectionManager;

/**
 * The handles at the start and end of a selection, each a node pointing the selection's way.
 */
public final class SelectionHandles {
    public static void handle(boolean isStart, Object direction, SelectionManager manager, Composer composer, int changed) {
        composer.startReplaceableGroup(isStart ? -1344558920 : -1344558921);
        UiNodeFactory.emitLeaf(composer, EmptyModifier.instance.then("selectionHandle", isStart, direction), null, null);
        composer.end(false);
    }
}
