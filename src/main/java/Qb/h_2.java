package Qb;

import kotlin.jvm.functions.Function5;

/**
 * A function of five arguments; I is its body, and Kotlin callers reach it as invoke.
 */
public interface h_2 extends Function5<Object, Object, Object, Object, Object, Object> {
    Object I(Object first, Object second, Object third, Object fourth, Object fifth);

    @Override
    default Object invoke(Object first, Object second, Object third, Object fourth, Object fifth) {
        return I(first, second, third, fourth, fifth);
    }
}
