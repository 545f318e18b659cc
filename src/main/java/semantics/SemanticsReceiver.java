package semantics;

/**
 * What a node's semantics are written to: set(key, value).
 */
public interface SemanticsReceiver {
    void set(SemanticsPropertyKey key, Object value);
}
