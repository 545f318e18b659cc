package app.coroutine;

/**
 * The element stored under InterceptorKey; contexts keep it outermost.
 */
public interface Interceptor extends ContextElement {
}
