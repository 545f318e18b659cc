package Qb;

import kotlin.jvm.functions.Function2;

/**
 * A function of two arguments; C is its body, and Kotlin callers reach it as invoke.
 */
public interface e_2 extends Function2<Object, Object, Object> {
    Object C(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return C(first, second);
    }
}
