package Rb;

import kotlin.jvm.internal.Lambda;

/**
 * Base of the lambdas that compiled Kotlin code builds: Kotlin's Lambda with its arity.
 */
public abstract class l_2 extends Lambda<Object> {
    public l_2(int arity) {
        super(arity);
    }
}
