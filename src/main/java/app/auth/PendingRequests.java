package app.auth;

import java.util.concurrent.ConcurrentHashMap;

public abstract class PendingRequests
{
    // Authorization requests that were launched, keyed by their state
    public static final ConcurrentHashMap requests;
    
    static {
        // ConcurrentHashMap rejects null keys and values, so every stored request needs a state.
        requests = new ConcurrentHashMap();
    }
}
