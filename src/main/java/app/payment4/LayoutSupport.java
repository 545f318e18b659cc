package app.payment4;

import kotlin.Unit;
import lambdas.ComposableContent;

/**
 * Layout helpers of the card composables: materialize gives the content that sets modifier on
 * the node being made.
 */
public final class LayoutSupport {
    private LayoutSupport() {
    }

    public static ComposableContent materialize(modifier.Modifier modifier) {
        return (updater, composer, changed) -> {
            runtime.Composer c = (runtime.Composer) composer;
            c.startReplaceableGroup(509942095);
            runtime.RuntimeHelpers.setNodeProperty(c, nodes.NodeSetters.modifier, modifier);
            c.end(false);
            return Unit.INSTANCE;
        };
    }
}
