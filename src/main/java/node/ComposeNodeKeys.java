package node;

/**
 * The layout node's factory and the setters of its properties (UiNodeFactory's).
 */
public final class ComposeNodeKeys {
    public static final NodeFactory factory = new NodeFactory(UiNodeFactory.constructor);
    public static final ComposeNodeKey setModifier = new ComposeNodeKey(UiNodeFactory.setModifier);
    public static final ComposeNodeKey setMeasurePolicy = new ComposeNodeKey(UiNodeFactory.setMeasurePolicy);
    public static final ComposeNodeKey setDensity = new ComposeNodeKey(UiNodeFactory.setDensity);
    public static final ComposeNodeKey setLayoutDirection = new ComposeNodeKey(UiNodeFactory.setLayoutDirection);
    public static final ComposeNodeKey setViewConfiguration = new ComposeNodeKey(UiNodeFactory.setViewConfiguration);
    /** The same factory and setters under the names app.api.ComposeLambda reads. */
    public static final nodes.NodeConstructor CREATE = factory;
    public static final ComposeNodeKey SET_MEASURE_POLICY = setMeasurePolicy;
    public static final ComposeNodeKey SET_DENSITY = setDensity;
    public static final ComposeNodeKey SET_LAYOUT_DIRECTION = setLayoutDirection;
    public static final ComposeNodeKey SET_VIEW_CONFIGURATION = setViewConfiguration;

    private ComposeNodeKeys() {
    }
}
