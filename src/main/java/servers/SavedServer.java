package servers;

/**
 * A server the user added in the server settings, kept between runs (see ServerList).
 */
public final class SavedServer extends ServerEntry {
    public SavedServer(String name, String url) {
        super(name, url);
    }
}
