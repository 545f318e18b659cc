package X9;

import ui.navigation.ActivityDestination;
import ui.navigation.Navigator;

/**
 * The booking details screen (extra "extra-booking" = the booking JSON text).
 */
public final class d_2 {
    public static final ActivityDestination a = Navigator.UPCOMING_RIDE_DETAIL;

    private d_2() {
    }
}
