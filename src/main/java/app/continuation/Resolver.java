package app.continuation;

import kotlin.coroutines.Continuation;

/**
 * Suspending refresh and resolve operations; each resumes its continuation or returns the value at once.
 */
public interface Resolver {
    Object refresh(Object first, Object second, Object third, Object fourth, Continuation continuation);

    Object resolve(Object first, Object second, Object third, Object fourth, Continuation continuation);
}
