package analytics;

/**
 * The popups named in analytics events: the system's permission prompt, and a popup the app was
 * sent (custom).
 */
public enum PopupName {
    NATIVE_POPUP("Native popup"),
    CUSTOM_POPUP("Custom popup");

    public final String value;

    PopupName(String value) {
        this.value = value;
    }

    public String label() {
        return value;
    }
}
