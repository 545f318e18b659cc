package functions;

import kotlin.jvm.functions.Function4;

/**
 * A callback of four arguments (a Kotlin Function4), as a lazy list's item content (scope, index,
 * composer, flags).
 */
public interface Callback4 extends Function4<Object, Object, Object, Object, Object> {
}
