package v4;

import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads JSON text into an object of a map type (a JSON object's keys and values); the text "null"
 * reads as null.
 */
public final class l_2 {

    public Object b(Class<?> type, String text) {
        if (text == null || text.trim().equals("null")) {
            return null;
        }
        try {
            @SuppressWarnings("unchecked")
            Map<String, Object> out = (Map<String, Object>) type.getDeclaredConstructor().newInstance();
            JSONObject json = new JSONObject(text);
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                Object value = json.get(key);
                out.put(key, value == JSONObject.NULL ? null : value);
            }
            return out;
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot make a " + type, e);
        }
    }
}
