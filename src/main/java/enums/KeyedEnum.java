package enums;

/**
 * An enum constant known to the backend by a key.
 */
public interface KeyedEnum {
    String getKey();
}
