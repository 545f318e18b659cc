package functions;

import kotlin.jvm.functions.Function2;

/**
 * A callback of two arguments (a Kotlin Function2), as a composable content (composer, flags).
 */
public interface Callback2 extends Function2<Object, Object, Object> {
}
