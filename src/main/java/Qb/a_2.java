package Qb;

import kotlin.jvm.functions.Function0;

/**
 * A function of no argument; l is its body, and Kotlin callers reach it as invoke.
 */
public interface a_2 extends Function0<Object> {
    Object l();

    @Override
    default Object invoke() {
        return l();
    }
}
