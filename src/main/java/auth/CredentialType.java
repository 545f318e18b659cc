package auth;

/**
 * How a stored credential is sent: as "Token <value>" or as "Bearer <value>" in the Authorization
 * header.
 */
public enum CredentialType {
    TOKEN,
    BEARER;

    /** The Authorization header value for the given credential value. */
    public String header(String value) {
        return (this == BEARER ? "Bearer " : "Token ") + value;
    }
}
