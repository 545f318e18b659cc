package ui.keyed;

/**
 * Builds the key under which a value is stored.
 */
public interface KeyBuilder {
    String buildKey(Object get);
}
