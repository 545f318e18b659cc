package ui.navigation;

/**
 * The tags of the drawer sections after Home_MAP, in menu order (see Navigator).
 */
public final class NodeNames {
    public static final String[] NODE_NAMES = {
            "Menu_RIDES", "Menu_NOTIFICATIONS_CENTER", "Menu_WALLET", "Menu_SERVICE_INFORMATION"
    };

    private NodeNames() {
    }
}
