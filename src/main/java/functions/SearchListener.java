package functions;

import kotlin.jvm.functions.Function3;

/**
 * Told of a search's outcome with three values (e.g. a failed request: error, status, body).
 */
public interface SearchListener extends Function3 {
}
