package hc;

import kotlin.jvm.functions.Function1;

/**
 * Undelivered-element handling of the coroutine channels.
 */
public final class a_2 {
    /**
     * Calls the handler with the element that was not delivered. A failure of the handler comes
     * back as an exception (added to previous when one is given) instead of being thrown.
     */
    public static RuntimeException a(Function1 onUndeliveredElement, Object element, RuntimeException previous) {
        try {
            onUndeliveredElement.invoke(element);
        } catch (Throwable failure) {
            if (previous != null && previous.getCause() != failure) {
                previous.addSuppressed(failure);
                return previous;
            }
            return new RuntimeException("Exception in undelivered element handler for " + element, failure);
        }
        return previous;
    }
}
