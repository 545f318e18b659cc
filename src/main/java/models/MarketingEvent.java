package models;

import org.json.JSONObject;

import java.io.Serializable;

import model.Page;

/**
 * A marketing event shown on the home screen: its id (kept once shown), what a tap does (type:
 * open url, show the event's own screen, or open an app page, destination) and its texts.
 */
public final class MarketingEvent implements Serializable {
    /** What tapping the event does; the order is the one its click handler switches on. */
    public enum Type {
        URL,
        EVENT,
        PAGE;

        /** The type named value ("url", "event", "page"), EVENT for any other. */
        public static Type fromValue(String value) {
            for (Type type : values()) {
                if (type.name().equalsIgnoreCase(value)) {
                    return type;
                }
            }
            return EVENT;
        }
    }

    public final int id;
    public final Type type;
    public final String url;
    public final Page destination;
    public final String title;
    public final String message;

    public MarketingEvent(JSONObject json) {
        id = json.optInt("id");
        type = Type.fromValue(json.optString("type"));
        url = json.isNull("url") ? null : json.optString("url", null);
        destination = Page.fromValue(json.optString("page"));
        title = json.optString("title");
        message = json.optString("message");
    }
}
