package app.coroutine;

/**
 * Key under which one element is stored in a Context2.
 */
public interface FallbackHandler {
}
