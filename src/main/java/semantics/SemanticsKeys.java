package semantics;

/**
 * Keys of the semantic values: text is the node's text.
 */
public final class SemanticsKeys {
    public static final String text = "Text";
}
