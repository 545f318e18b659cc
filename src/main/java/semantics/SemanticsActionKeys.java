package semantics;

/**
 * Keys of the semantic actions: layoutAction gives the text layout of the node.
 */
public final class SemanticsActionKeys {
    public static final String layoutAction = "GetTextLayoutResult";
}
