package app.json;

import app.model.JsonModel;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads one API model from its JSON object; null when the object does not hold one.
 */
public interface JsonParser {
    JsonModel parse(JSONObject json) throws JSONException;
}
