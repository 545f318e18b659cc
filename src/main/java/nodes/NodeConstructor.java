package nodes;

import kotlin.jvm.functions.Function0;

/**
 * Makes a new layout node (node.NodeFactory and nodes.NodeFactory are the ones).
 */
public interface NodeConstructor extends Function0<Object> {
}
