package A;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Press handlers: a_3 does nothing on a press.
 */
public final class k1_2 {
    public static final Function3<Object, Object, Object, Object> a_3 = (scope, offset, continuation) -> Unit.INSTANCE;
}
