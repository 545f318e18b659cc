package httpbody;

/**
 * A request body: its content type and its text.
 */
public final class RequestBodyFactory {
    public final String mimeType;
    public final String content;

    private RequestBodyFactory(String mimeType, String content) {
        this.mimeType = mimeType;
        this.content = content;
    }

    public static RequestBodyFactory create(String mimeType, String content) {
        return new RequestBodyFactory(mimeType, content);
    }
}
