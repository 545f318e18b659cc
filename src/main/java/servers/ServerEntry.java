package servers;

/**
 * An entry of the server settings list: a saved server (SavedServer) or one built from a domain
 * and an environment (NewServer). Choosing one makes it the app's server (ServiceLocator.server).
 */
public abstract class ServerEntry extends ServerConfig {
    protected ServerEntry(String name, String url) {
        super(name, url);
    }
}
