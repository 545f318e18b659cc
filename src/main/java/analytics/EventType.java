package analytics;

/**
 * The kinds of analytics events: a popup appearing, a click, a selection.
 */
public enum EventType {
    APPEAR("Appear"),
    CLICK("Click"),
    SELECT("Select");

    public final String value;

    EventType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
