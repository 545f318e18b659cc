package V;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * A composable lambda (the runtime's ComposableLambda): invoked with the composer and the changed
 * flags, after an argument when it takes one.
 */
public interface a_2 extends Function2<Object, Object, Unit>, Function3<Object, Object, Object, Unit> {
    /** Invoked with an argument (e.g. a node's updater), the composer and the changed flags. */
    default Object y(Object argument, Object composer, Object changed) {
        return invoke(argument, composer, changed);
    }

    /** Invoked with two arguments, the composer and the changed flags. */
    Object b(Object first, Object second, Object composer, Object changed);
}
