/*
 * Maps each tracked screen to the one text it is built with; every accessor returns that same
 * text, so callers can use whichever accessor they like.
 */
package analytics;

/**
 * The screen names sent with screen views and with the "From" of popup events.
 */
public enum ScreenName {
    HOME("Home"),
    PASSENGER_REQUIREMENTS_STEPPER_SELECTION("Passenger requirements stepper selection"),
    PROPOSITIONS("Propositions"),
    SEARCH_RIDE("Search ride"),
    STANDARD_POPUP("Standard popup"),
    UPCOMING_RIDE("Upcoming ride");

    public final String value;
    public final String label;

    /**
     * Both fields take the same argument, so value and label never differ.
     */
    ScreenName(String value) {
        this.value = value;
        this.label = value;
    }

    public String value() {
        return value;
    }

    public String label() {
        return value;
    }

    public String getValue() {
        return value;
    }

    public String getLabel() {
        return value;
    }

    public String getScreenKey() {
        return value;
    }
}
