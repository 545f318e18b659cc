/*
 * Walks a value recursively and writes it as JSON through writer, choosing the JSON form from the
 * runtime type in a fixed order of checks. The depth starts at 0 and grows by one for each map
 * value, collection item or array element, so anything nested deeper than maxDepth is written as
 * null instead of being followed. JsonSerializable objects write themselves and get no depth.
 * Types with no JSON form fall back to their toString text, with a debug log.
 */
package serialization;

import app.common.util.DynamicHolder;

import io.sentry.ILogger;
import io.sentry.JsonSerializable;
import io.sentry.SentryLevel;

import java.io.IOException;
import java.util.Collection;
import java.util.Map;

/**
 * Writes a value as JSON through a writer: null, text, numbers, booleans, maps, collections and
 * arrays, and Sentry's own serializable objects; deeper than maxDepth it writes null.
 */
public final class ObjectSerializer {
    public final int maxDepth;

    public ObjectSerializer(int maxDepth) {
        this.maxDepth = maxDepth;
    }

    public void serialize(DynamicHolder writer, ILogger logger, Object value) throws IOException {
        serialize(writer, logger, value, 0);
    }

    private void serialize(DynamicHolder writer, ILogger logger, Object value, int depth) throws IOException {
        // Example with maxDepth 1: a map holding a list that holds a map. The outer map is at
        // depth 0 and the list at depth 1, so both are written. The inner map is at depth 2, which
        // is more than 1, so it is written as null.
        if (value == null || depth > maxDepth) {
            writer.nullValue();
        } else if (value instanceof String) {
            writer.value((String) value);
        } else if (value instanceof Boolean) {
            writer.value((Boolean) value);
        } else if (value instanceof Character) {
            writer.value(String.valueOf(value));
        } else if (value instanceof Number) {
            writer.value((Number) value);
        } else if (value instanceof JsonSerializable) {
            ((JsonSerializable) value).serialize(writer, logger);
        } else if (value instanceof Map) {
            writer.beginObject();
            for (Object entry : ((Map) value).entrySet()) {
                // Keys go through String.valueOf, so a null key is written as "null" and any other
                // key as its text.
                writer.name(String.valueOf(((Map.Entry) entry).getKey()));
                serialize(writer, logger, ((Map.Entry) entry).getValue(), depth + 1);
            }
            writer.endObject();
        } else if (value instanceof Collection) {
            writer.beginArray();
            for (Object item : (Collection) value) {
                serialize(writer, logger, item, depth + 1);
            }
            writer.endArray();
        } else if (value.getClass().isArray()) {
            writer.beginArray();
            // Access through java.lang.reflect.Array covers primitive arrays such as int[] as well
            // as object arrays.
            for (int i = 0; i < java.lang.reflect.Array.getLength(value); i++) {
                serialize(writer, logger, java.lang.reflect.Array.get(value, i), depth + 1);
            }
            writer.endArray();
        } else if (value instanceof Enum) {
            writer.value(value.toString());
        } else {
            logger.log(SentryLevel.DEBUG, "Serializing %s as its string form.", value.getClass().getName());
            writer.value(value.toString());
        }
    }
}
