/*
 * Singleton key that ContextFolder uses to find the interceptor element and to remove it.
 */
package app.coroutine;

public final class InterceptorKey implements FallbackHandler {
	public static final InterceptorKey INSTANCE = new InterceptorKey();
}
