package textfield;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import runtime.Composer;

/**
 * The default decoration box of a field: the inner text field alone.
 */
public final class DefaultDecoration {
    public static final Function3<Object, Composer, Integer, Unit> instance = (innerTextField, composer, changed) -> {
        ((Function2) innerTextField).invoke(composer, changed & 0xe);
        return Unit.INSTANCE;
    };
}
