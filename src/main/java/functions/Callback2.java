package functions;

import kotlin.jvm.functions.Function2;

/**
 * A callback of two arguments (a Kotlin Function2), as a composable content (composer, flags).
 */
public interface Callback2 extends Function2<Object, Object, Object> {
    /** function as a Callback2 (itself when it is one). */
    static Callback2 of(Function2 function) {
        return function instanceof Callback2 ? (Callback2) function : function::invoke;
    }
}
