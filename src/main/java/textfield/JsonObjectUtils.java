/*
 * Reads typed members from a JSON object held as a map. getString and getStringList both go
 * through getGeneric, which does the null check and the type check.
 */
package textfield;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Typed reads of a parsed JSON object (a map): a missing or null member gives null, a member of
 * another type a ParseException.
 */
public final class JsonObjectUtils {
    public static Object getGeneric(Map<?, ?> json, String key, Class<?> type) throws ParseException {
        Object value = json.get(key);
        if (value == null) {
            return null;
        }
        // The ParseException's error offset is always 0.
        if (!type.isInstance(value)) {
            throw new ParseException("Unexpected type of JSON object member with key " + key, 0);
        }
        return value;
    }

    public static String getString(String key, Map<?, ?> json) throws ParseException {
        return (String) getGeneric(json, key, String.class);
    }

    public static List<String> getStringList(String key, Map<?, ?> json) throws ParseException {
        List<?> values = (List<?>) getGeneric(json, key, List.class);
        if (values == null) {
            return null;
        }
        // Builds a new list and only reads the parsed one.
        List<String> strings = new ArrayList<>();
        for (Object value : values) {
            // Null elements pass this check and are kept: ["a", null] gives a list of "a" and
            // null, while ["a", 1] throws.
            if (value != null && !(value instanceof String)) {
                throw new ParseException("JSON object member with key " + key + " is not an array of strings", 0);
            }
            strings.add((String) value);
        }
        return strings;
    }
}
