package options;

/**
 * A constant the API writes as a code.
 */
public interface Coded {
    String code();
}
