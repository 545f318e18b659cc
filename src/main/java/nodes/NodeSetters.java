/*
 * Exposes the same UiNodeFactory setters as ComposeNodeKeys, as the raw functions with no wrapper,
 * together with a nodes.NodeFactory.
 */
package nodes;

import kotlin.jvm.functions.Function2;
import node.UiNodeFactory;

/**
 * The layout node's factory and property setters (node.UiNodeFactory's).
 */
public final class NodeSetters {
    public static final NodeFactory factory = new NodeFactory(UiNodeFactory.constructor);
    /**
     * Each setter casts its first argument to UiNodeFactory.Node, so passing another node type
     * fails with a ClassCastException.
     */
    public static final Function2 measurePolicy = UiNodeFactory.setMeasurePolicy;
    public static final Function2 density = UiNodeFactory.setDensity;
    public static final Function2 layoutDirection = UiNodeFactory.setLayoutDirection;
    public static final Function2 viewConfiguration = UiNodeFactory.setViewConfiguration;
    public static final Function2 modifier = UiNodeFactory.setModifier;

    private NodeSetters() {
    }
}
