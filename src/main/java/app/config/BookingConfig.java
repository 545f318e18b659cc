package app.config;

import org.json.JSONObject;

/**
 * The Payzone section of a territory's payment settings ("payzone": {"enabled"}): when enabled,
 * payments go through the Payzone web page instead of the card client.
 */
public final class BookingConfig {
    public JSONObject json = new JSONObject();
    public boolean enabled;

    public BookingConfig(JSONObject json) {
        this.json = json;
        enabled = json.optBoolean("enabled");
    }
}
