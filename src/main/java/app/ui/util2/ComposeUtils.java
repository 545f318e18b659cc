package app.ui.util2;

import app.coroutine.Context2;
import app.coroutine.ContextElement;
import app.coroutine.ContextFolder;
import app.coroutine.EmptyCoroutineContext;
import app.coroutine.FallbackHandler;

/**
 * Small shared helpers of the app's screens and contexts.
 */
public final class ComposeUtils {
    /** The element itself when its key matches, else null. */
    public static ContextElement getElementByKey(ContextElement element, FallbackHandler key) {
        return element.getKey() == key ? element : null;
    }

    /** The empty context when the element's key matches, else the element. */
    public static Context2 minusKeyOf(ContextElement element, FallbackHandler key) {
        return element.getKey() == key ? EmptyCoroutineContext.INSTANCE : element;
    }

    /** Adds each element of context to base, a later element replacing one with the same key. */
    public static Context2 plusContext(Context2 base, Context2 context) {
        return context == EmptyCoroutineContext.INSTANCE ? base : (Context2) context.fold(ContextFolder.COMBINER, base);
    }
}
