package async;

/**
 * Receives the outcome of an asynchronous lookup.
 */
public interface ResultCallback {
    void onResult(Object result);
}
