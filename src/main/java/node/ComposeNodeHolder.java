package node;

/**
 * The layout node type; Companion its companion (factory and setters are in ComposeNodeKeys).
 */
public final class ComposeNodeHolder {
    public static final ComposeNodeHolder Companion = new ComposeNodeHolder();
    /** Companion under the name ComposeLambda reads. */
    public static final ComposeNodeHolder companion = Companion;

    private ComposeNodeHolder() {
    }
}
