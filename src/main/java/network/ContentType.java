package network;

/**
 * The body formats the app sends: mimeType is the Content-Type header value.
 */
public enum ContentType {
    JSON("application/json"),
    FORM("application/x-www-form-urlencoded");

    public final String mimeType;

    ContentType(String mimeType) {
        this.mimeType = mimeType;
    }
}
