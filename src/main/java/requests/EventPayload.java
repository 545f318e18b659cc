package requests;

import java.util.Map;

/** An event request: its id and its body. */
public final class EventPayload {
    public final String requestId;
    public final Map<?, ?> body;

    public EventPayload(String requestId, Map<?, ?> body) {
        this.requestId = requestId;
        this.body = body;
    }
}
