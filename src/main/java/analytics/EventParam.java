package analytics;

/**
 * The property names sent with a popup or screen event.
 */
public enum EventParam {
    FROM("From"),
    TYPE("Type");

    public final String value;

    EventParam(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }
}
