package destinations;

import ui.navigation.FallbackHandler;
import ui.navigation.Navigator;

/**
 * Where pages lead when they name no section of their own: the main screen, or the service
 * information section.
 */
public final class Destinations {
    public static final FallbackHandler defaultScreen = Navigator.MAIN;
    public static final FallbackHandler secondaryScreen = Navigator.LINK;
}
