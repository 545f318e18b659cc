package Qb;

import kotlin.jvm.functions.Function1;

/**
 * A function of one argument; H is its body, and Kotlin callers reach it as invoke.
 */
public interface c_2 extends Function1<Object, Object> {
    Object H(Object argument);

    @Override
    default Object invoke(Object argument) {
        return H(argument);
    }
}
