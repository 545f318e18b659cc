package app.core;

/**
 * An enum constant that the API writes as a string value.
 */
public interface ValuedEnum {
    String getValue();
}
