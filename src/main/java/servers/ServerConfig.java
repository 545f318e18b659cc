package servers;

/**
 * A backend server the app can talk to: a display name and its base URL (no trailing slash; the
 * client appends /api/&lt;function&gt;).
 */
public class ServerConfig {
    public String name;
    public String url;

    public ServerConfig(String name, String url) {
        this.name = name;
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
