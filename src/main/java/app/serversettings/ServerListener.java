package app.serversettings;

import servers.ServerEntry;

/**
 * Receives the actions of the server list's rows: a null server asks to add one, any other to
 * edit it.
 */
public interface ServerListener {
    void showServerDialog(ServerEntry server);
}
