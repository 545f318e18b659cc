package store;

/**
 * What the warm-up screen of the bank-account linking does with an item picked in it.
 */
public interface WarmupAction {
}
