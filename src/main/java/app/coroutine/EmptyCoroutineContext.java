/*
 * Context with no elements. Lookups give null, fold returns the initial value unchanged, removing
 * a key returns itself, and plus returns its argument, so it is the identity for combining.
 */
package app.coroutine;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import java.io.Serializable;

public final class EmptyCoroutineContext implements Context2, Serializable {
	/**
	 * ContextFolder tests for emptiness with != against this instance, so a separately created
	 * EmptyCoroutineContext would not count as empty.
	 */
	public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();

	@Override // app.coroutine.Context2
	public final ContextElement get(FallbackHandler key) {
		Intrinsics.checkNotNullParameter(key, "key");
		return null;
	}

	@Override // app.coroutine.Context2
	public final Object fold(Function2 operation, Object what) {
		return what;
	}

	@Override // app.coroutine.Context2
	public final Context2 minusKey(FallbackHandler key) {
		Intrinsics.checkNotNullParameter(key, "key");
		return this;
	}

	@Override
	public final int hashCode() {
		return 0;
	}

	@Override // app.coroutine.Context2
	public final Context2 plus(Context2 context) {
		Intrinsics.checkNotNullParameter(context, "context");
		return context;
	}

	@Override
	public final String toString() {
		return "EmptyCoroutineContext";
	}
}
