package app.navigation;

import ui.navigation.NavigationNode;
import ui.navigation.Navigator;

/** The drawer sections whose look depends on loaded data: the notification centre (its icon). */
public final class NavigationHandler {
    public static final NavigationNode notificationsNode = Navigator.NOTIFICATIONS_NODE;

    private NavigationHandler() {
    }
}
