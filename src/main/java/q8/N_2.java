package q8;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Layout helpers: q(modifier) is the materializer of a layout's modifier, the composable lambda
 * that sets it on the node being made (invoked with the node's updater, composer and flags).
 */
public final class N_2 {
    private N_2() {
    }

    public static V.a_2 q(modifier.Modifier modifier) {
        return android.support.v4.media.session.b_2.r(-1586257396, true, (Function3) (updater, composer, changed) -> {
            O.u_2 c = (O.u_2) composer;
            c.V(509942095);
            O.v_2.N(c, t0.j.c, modifier);
            c.q(false);
            return Unit.INSTANCE;
        });
    }
}
