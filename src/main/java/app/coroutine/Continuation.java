package app.coroutine;

/**
 * Callback resumed once with the result of a suspended computation.
 */
public interface Continuation {
	Context2 getContext();

	void resumeWith(Object result);
}
