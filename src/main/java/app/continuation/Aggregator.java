package app.continuation;

import kotlin.coroutines.Continuation;

/**
 * Suspending data operations; each resumes its continuation or returns the value at once.
 */
public interface Aggregator {
    Object aggregate(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, Continuation continuation);

    Object find(Object first, Object second, Continuation continuation);

    Object load(Object first, Object second, Object third, Object fourth, Object fifth, Continuation continuation);

    Object update(Object first, Object second, Object third, Object fourth, Object fifth, Continuation continuation);
}
