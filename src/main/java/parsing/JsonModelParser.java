package parsing;

import models.ParsedModel;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A JSON parser whose models are ParsedModels.
 */
public interface JsonModelParser extends app.json.JsonParser {
    @Override
    ParsedModel parse(JSONObject json) throws JSONException;
}
