package analytics;

import org.json.JSONObject;

/** Sends an analytics event: its name, its properties, and whether the SDK raised it itself. */
public interface EventSender {
    void track(String event, JSONObject properties, boolean automatic);
}
