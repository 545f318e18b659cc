package X9;

import ui.navigation.ActivityDestination;
import ui.navigation.Navigator;

/**
 * The waiting list screen (extra "extra-waiting-list" = the waiting list JSON text).
 */
public final class j {
    public static final ActivityDestination P = Navigator.WAITING_LIST_DETAIL;

    private j() {
    }
}
