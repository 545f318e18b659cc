package graphics;

import composable.ContentFunction;
import kotlin.Unit;
import modifier.Modifier;

/**
 * Layout helpers: materialize gives the content that sets modifier on the node being made.
 */
public final class Logger2 {
    private Logger2() {
    }

    public static ContentFunction materialize(Modifier modifier) {
        return (updater, composer, changed) -> {
            runtime.Composer c = (runtime.Composer) composer;
            c.startReplaceableGroup(509942095);
            runtime.RuntimeHelpers.setNodeProperty(c, node.UiNodeFactory.setModifier, modifier);
            c.end(false);
            return Unit.INSTANCE;
        };
    }
}
