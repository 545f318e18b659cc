package deeplink;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The kinds of deep link the app opens, known by the link's path (its last path segment, else its
 * host), with the query parameters each one reads and whether it needs a signed-in customer. The
 * dispatcher routes by ordinal: keep the order.
 */
public enum DeeplinkType {
    /** Switch to a territory (the main screen asks first). */
    TERRITORY("territory", false, "territory"),
    /** Prefill a ride search: places by position and/or address, the time and the passengers. */
    SEARCH("search", false, "departure_latitude", "departure_longitude", "departure_address", "departure_display_name",
            "destination_latitude", "destination_longitude", "destination_address", "destination_display_name",
            "territory", "requested_departure_time", "requested_arrival_time", "passengers_number"),
    /** Show a proposition of a past search. */
    PROPOSITION("proposition", false, "request_id", "proposition_id"),
    /** Show one of the customer's bookings. */
    BOOKING("booking", true, "booking_id", "reservation_id"),
    /** The single sign-on provider's return after sign-in (code and state). */
    OAUTH_LOGIN("oauth", false, "code", "state"),
    /** The single sign-on provider's return after sign-out. */
    OAUTH_LOGOUT("logout", false),
    /** The link of the password reset e-mail: its token opens the reset screen. */
    RESET_PASSWORD("reset-password", false, "token");

    public final String path;
    public final boolean requiredLogin;
    public final ArrayList<String> parameters;

    DeeplinkType(String path, boolean requiredLogin, String... parameters) {
        this.path = path;
        this.requiredLogin = requiredLogin;
        this.parameters = new ArrayList<>(Arrays.asList(parameters));
    }
}
