package Qb;

import kotlin.jvm.functions.Function4;

/**
 * A function of four arguments; d0 is its body, and Kotlin callers reach it as invoke.
 */
public interface g extends Function4<Object, Object, Object, Object, Object> {
    Object d0(Object first, Object second, Object third, Object fourth);

    @Override
    default Object invoke(Object first, Object second, Object third, Object fourth) {
        return d0(first, second, third, fourth);
    }
}
