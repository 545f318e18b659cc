package app.coroutine;

/**
 * An element of a Context2 that is itself a context holding only this element.
 */
public interface ContextElement extends Context2 {
	FallbackHandler getKey();
}
