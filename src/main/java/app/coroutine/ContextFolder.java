/*
 * Two fold functions chosen by kind. Kind 0 joins the elements' strings with ", ". Any other kind
 * merges one element into an accumulated context: the element replaces any earlier element with
 * the same key, and an interceptor, if present, is rewrapped around the rest.
 */
package app.coroutine;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class ContextFolder extends Lambda implements Function2 {
	public static final ContextFolder NAMES = new ContextFolder(2, 0);
	public static final ContextFolder COMBINER = new ContextFolder(2, 1);
	public final int kind;

	public ContextFolder(int arity, int what) {
		super(arity);
		this.kind = what;
	}

	@Override // app.functions.Function2
	public final Object invoke(Object obj, Object obj2) {
		switch (this.kind) {
			case 0:
				String acc = (String) obj;
				ContextElement element = (ContextElement) obj2;
				Intrinsics.checkNotNullParameter(acc, "acc");
				Intrinsics.checkNotNullParameter(element, "element");
				// Starting from "", elements A then B give "A" and then "A, B", with no leading
				// separator.
				if (acc.length() == 0) {
					return element.toString();
				}
				StringBuilder sb = new StringBuilder();
				sb.append(acc);
				sb.append(", ");
				sb.append(element);
				return sb.toString();
			default:
				Context2 acc2 = (Context2) obj;
				ContextElement element2 = (ContextElement) obj2;
				Intrinsics.checkNotNullParameter(acc2, "acc");
				Intrinsics.checkNotNullParameter(element2, "element");
				// Removing the element's key first means a later element with the same key
				// replaces the earlier one.
				Context2 left = acc2.minusKey(element2.getKey());
				EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
				if (left != empty) {
					InterceptorKey interceptorKey = InterceptorKey.INSTANCE;
					Interceptor interceptor = (Interceptor)left.get(interceptorKey);
					if (interceptor == null) {
						return new CombinedContext(element2, left);
					}
					Context2 minusInterceptor = left.minusKey(interceptorKey);
					if (minusInterceptor == empty) {
						return new CombinedContext(interceptor, element2);
					}
					return new CombinedContext(interceptor, new CombinedContext(element2, minusInterceptor));
				}
				// Nothing else remains, so the element alone is the result.
				return element2;
		}
	}
}
