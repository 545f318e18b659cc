package semantics;

/**
 * Keys of the semantic values: text is the node's text.
 */
public final class SemanticsKeys {
    /** The toggleable state of a node (toggle.ToggleValue). */
    public static final SemanticsPropertyKey toggleState = new SemanticsPropertyKey("ToggleableState");
    public static final String text = "Text";
}
