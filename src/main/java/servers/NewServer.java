package servers;

/**
 * A server given by its domain, whose address depends on the environment chosen for it:
 * "https://&lt;environment type&gt;.&lt;domain&gt;".
 */
public final class NewServer extends ServerEntry {
    public final ServerEnvironment environment;

    public NewServer(String name, String url, ServerEnvironment environment) {
        super(name, url);
        this.environment = environment;
    }

    /** The address in the environment; url itself is the domain. */
    @Override
    public String getUrl() {
        return environment != null ? "https://" + environment.type + "." + url : url;
    }
}
