package analytics;

/**
 * The screens and popups that analytics events are filed under. value is the category name sent
 * with an event; the other accessors give it under the names the callers use.
 */
public enum AnalyticsCategory {
    ABOUT("About"),
    ACCOUNT("Account"),
    ADD_CREDITS_PAYMENT("Add credits payment"),
    BOOKING_NOTIFICATIONS("Booking notifications"),
    DATE_TIME("Date time"),
    FAVORITES_SETTINGS("Favorites settings"),
    FORGOT_PASSWORD("Forgot password"),
    HOME("Home"),
    MENU("Menu"),
    MULTI_DATE_PROPOSITIONS("Multi date propositions"),
    NATIVE_POPUP("Native popup"),
    PASSENGERS_SELECTION("Passengers selection"),
    PAST_RIDE("Past ride"),
    PAYMENT("Payment"),
    PROPOSITIONS("Propositions"),
    RESET_PASSWORD("Reset password"),
    SERVICE_INFORMATION("Service information"),
    SIGN_IN("Sign in"),
    SIGN_UP("Sign up"),
    STANDARD_POPUP("Standard popup"),
    UPCOMING_RIDE("Upcoming ride"),
    VALIDATE_PHONE("Validate phone");

    public final String value;
    public final String label;
    public final String key;
    public final String screenName;

    AnalyticsCategory(String value) {
        this.value = value;
        this.label = value;
        this.key = value;
        this.screenName = value;
    }

    public String value() {
        return value;
    }

    public String getValue() {
        return value;
    }

    public String getLabel() {
        return value;
    }

    public String label() {
        return value;
    }

    public String getKey() {
        return value;
    }

    public String getCategoryKey() {
        return value;
    }

    public String screenName() {
        return value;
    }

    /** The event name of an action on this screen, e.g. "Sign up - Validate". */
    /** The event name of this screen itself. */
    public String toEventName() {
        return value;
    }

    public String toEventName(String action) {
        return value + " - " + action;
    }
}
