package model;

/**
 * The page a notification opens, as the API names it.
 */
public enum Page {
    ACCOUNT("account"),
    SERVICE_INFORMATION("service_information"),
    CONTACT("contact"),
    HOME("home"),
    UPCOMING_RIDES("upcoming_rides"),
    RIDES("rides"),
    WALLET("wallet");

    public final String value;

    Page(String value) {
        this.value = value;
    }

    /** The page named value, HOME for an unknown one. */
    public static Page fromValue(String value) {
        for (Page page : values()) {
            if (page.value.equalsIgnoreCase(value)) {
                return page;
            }
        }
        return HOME;
    }
}
