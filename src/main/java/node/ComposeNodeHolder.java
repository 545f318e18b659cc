package node;

/**
 * The layout node type; Companion its companion (factory and setters are in ComposeNodeKeys).
 */
public final class ComposeNodeHolder {
    public static final ComposeNodeHolder Companion = new ComposeNodeHolder();

    private ComposeNodeHolder() {
    }
}
