package app.util;

/**
 * Looks enum constants up by name or value.
 */
public final class EnumUtils {
    private EnumUtils() {
    }

    /** The constant named name; throws IllegalArgumentException when none is. */
    public static <T extends Enum<T>> T fromString(T[] values, String name) {
        for (T value : values) {
            if (value.name().equals(name)) {
                return value;
            }
        }
        throw new IllegalArgumentException("No constant named " + name);
    }

    /** The constant whose value is value; throws IllegalArgumentException when none has it. */
    public static app.core.ValuedEnum findByValue(app.core.ValuedEnum[] values, String value) {
        return Enums.findByValue(values, value);
    }
}
