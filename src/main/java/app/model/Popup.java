package app.model;

import org.json.JSONObject;

/**
 * A message the backend asks the app to show once the customer is loaded ("popup").
 */
public final class Popup {
    public final JSONObject json;

    public Popup(JSONObject json) {
        this.json = json;
    }
}
