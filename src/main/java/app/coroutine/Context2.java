/*
 * Keyed context: look up an element, fold over elements, and remove or combine by returning a
 * context.
 */
package app.coroutine;

import kotlin.jvm.functions.Function2;

public interface Context2 {
	ContextElement get(FallbackHandler key);

	Object fold(Function2 operation, Object what);

	Context2 minusKey(FallbackHandler key);

	Context2 plus(Context2 context);
}
