package servers;

/**
 * The environments a domain is served in; type is the host prefix of the environment's address.
 */
public enum ServerEnvironment {
    PRODUCTION("app"),
    PREPRODUCTION("preprod"),
    STAGING("staging"),
    DEVELOPMENT("dev");

    public final String type;

    ServerEnvironment(String type) {
        this.type = type;
    }
}
