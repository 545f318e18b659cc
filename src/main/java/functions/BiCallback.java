package functions;

import kotlin.jvm.functions.Function2;

/**
 * A callback of two arguments (a Kotlin Function2), as the error callbacks of the API requests.
 */
public interface BiCallback extends Function2<Object, Object, Object> {
}
