package servers;

import app.serversettings.ServerListener;

/**
 * The server settings screen: its list shows the servers, and the screen updates its count after
 * a change.
 */
public interface ServerSettingsView extends ServerListener {
    void updateServerCount();
}
