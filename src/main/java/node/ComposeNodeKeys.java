/*
 * Wraps each UiNodeFactory setter in a ComposeNodeKey, so applying a key writes the matching field
 * of a UiNodeFactory.Node.
 */
package node;

/**
 * The layout node's factory and the setters of its properties (UiNodeFactory's).
 */
public final class ComposeNodeKeys {
    /**
     * Each factory call runs Node::new, which gives a fresh node with an empty child list.
     */
    public static final NodeFactory factory = new NodeFactory(UiNodeFactory.constructor);
    public static final ComposeNodeKey setModifier = new ComposeNodeKey(UiNodeFactory.setModifier);
    public static final ComposeNodeKey setMeasurePolicy = new ComposeNodeKey(UiNodeFactory.setMeasurePolicy);
    public static final ComposeNodeKey setDensity = new ComposeNodeKey(UiNodeFactory.setDensity);
    public static final ComposeNodeKey setLayoutDirection = new ComposeNodeKey(UiNodeFactory.setLayoutDirection);
    public static final ComposeNodeKey setViewConfiguration = new ComposeNodeKey(UiNodeFactory.setViewConfiguration);

    private ComposeNodeKeys() {
    }
}
