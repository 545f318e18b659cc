package requests;

/** The ids an event request is sent under: device, session and request. */
public final class EventContext {
    public final String deviceId;
    public final String sessionId;
    public final String requestId;

    public EventContext(String deviceId, String sessionId, String requestId) {
        this.deviceId = deviceId;
        this.sessionId = sessionId;
        this.requestId = requestId;
    }
}
