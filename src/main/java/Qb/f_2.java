package Qb;

import kotlin.jvm.functions.Function3;

/**
 * A function of three arguments; y is its body, and Kotlin callers reach it as invoke.
 */
public interface f_2 extends Function3<Object, Object, Object, Object> {
    Object y(Object first, Object second, Object third);

    @Override
    default Object invoke(Object first, Object second, Object third) {
        return y(first, second, third);
    }
}
