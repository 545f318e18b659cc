package functions;

import kotlin.jvm.functions.Function1;

/**
 * A callback of one argument (a Kotlin Function1), as the success callbacks of the API requests.
 */
public interface ExecuteCallback extends Function1<Object, Object> {
}
