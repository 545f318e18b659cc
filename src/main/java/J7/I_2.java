package J7;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The loading screen of the address form flow (nothing to show but the wait).
 */
public final class I_2 implements Function3<Object, Object, Object, Unit> {
    public static final I_2 a = new I_2();

    @Override
    public Unit invoke(Object entry, Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
