/*
 * Builds a context as a chain of elements. A lookup asks the head element first and then the rest.
 * A fold visits the head and then the rest. Removing a key rebuilds only the part of the chain
 * ahead of the element that held it.
 */
package app.coroutine;

import kotlin.jvm.functions.Function2;

/**
 * A context of one element ahead of the remaining context.
 */
public final class CombinedContext implements Context2 {
	public final ContextElement element;
	public final Context2 rest;

	public CombinedContext(ContextElement element, Context2 rest) {
		this.element = element;
		this.rest = rest;
	}

	@Override
	public ContextElement get(FallbackHandler key) {
		ContextElement found = element.get(key);
		return found != null ? found : rest.get(key);
	}

	@Override
	public Object fold(Function2 operation, Object what) {
		// The head is folded first, and its result becomes the starting value that is folded
		// through rest.
		return rest.fold(operation, operation.invoke(what, element));
	}

	@Override
	public Context2 minusKey(FallbackHandler key) {
		if (element.get(key) != null) {
			return rest;
		}
		Context2 left = rest.minusKey(key);
		// When rest comes back unchanged the key was not in it, so this same chain is returned
		// rather than a copy.
		if (left == rest) {
			return this;
		}
		return left == EmptyCoroutineContext.INSTANCE ? element : new CombinedContext(element, left);
	}

	@Override
	public Context2 plus(Context2 context) {
		return context == EmptyCoroutineContext.INSTANCE ? this : (Context2) context.fold(ContextFolder.COMBINER, this);
	}

	@Override
	public String toString() {
		return "[" + fold(ContextFolder.NAMES, "") + "]";
	}
}
