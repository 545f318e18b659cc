package util;

import enums.KeyedEnum;

/**
 * Finds enum constants by their backend key.
 */
public final class EnumLookup {
    private EnumLookup() {
    }

    /** The constant whose key is key; an unknown key throws. */
    public static KeyedEnum fromKey(KeyedEnum[] values, String key) {
        for (KeyedEnum value : values) {
            if (value.getKey().equals(key)) {
                return value;
            }
        }
        throw new IllegalArgumentException("No constant with key " + key);
    }
}
