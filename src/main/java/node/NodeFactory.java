/*
 * Leaves node creation to the wrapped function and calls it again on every invoke.
 */
package node;

import kotlin.jvm.functions.Function0;

/**
 * Makes a new layout node.
 */
public final class NodeFactory implements nodes.NodeConstructor {
    private final Function0 factory;

    public NodeFactory(Function0 factory) {
        this.factory = factory;
    }

    @Override
    public Object invoke() {
        return factory.invoke();
    }
}
