package store;

/**
 * The warm-up action that only shows the item: nothing is passed on.
 */
public final class WarmupEntry implements WarmupAction {
    public static final WarmupEntry INSTANCE = new WarmupEntry();
}
