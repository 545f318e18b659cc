/*
 * Base for a context element that is also its own single-entry context. It keeps its key, folds by
 * applying the function once to itself, and hands lookup, removal and combining to ComposeUtils
 * helpers.
 */
package app.coroutine;

import kotlin.jvm.functions.Function2;
import app.ui.util2.ComposeUtils;

public abstract class AbstractContextElement implements ContextElement {
	public final FallbackHandler key;

	public AbstractContextElement(FallbackHandler key) {
		this.key = key;
	}

	@Override // app.coroutine.ContextElement, app.coroutine.Context2
	public ContextElement get(FallbackHandler key) {
		return ComposeUtils.getElementByKey(this, key);
	}

	@Override // app.coroutine.ContextElement, app.coroutine.Context2
	public final Object fold(Function2 function, Object initial) {
		// With one element, folding is a single call: function(initial, this).
		return function.invoke(initial, this);
	}

	@Override // app.coroutine.ContextElement
	public final FallbackHandler getKey() {
		return this.key;
	}

	@Override // app.coroutine.Context2
	public Context2 minusKey(FallbackHandler key) {
		return ComposeUtils.minusKeyOf(this, key);
	}

	@Override // app.coroutine.Context2
	public final Context2 plus(Context2 context) {
		return ComposeUtils.plusContext(this, context);
	}
}
