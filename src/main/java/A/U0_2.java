package A;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Tap-and-press detection of a node: each press goes to onPress (with its scope), each tap to onTap.
 * Pointer events are not rebuilt here, so it ends without any press.
 */
public final class U0_2 implements Qb.e_2 {
    public final o0.z_2 pointerScope;
    public final Function3 onPress;
    public final Function1 onTap;
    public final k0_2 pressScope;
    public final Object completion;

    public U0_2(o0.z_2 pointerScope, Function3 onPress, Function1 onTap, k0_2 pressScope, Object completion) {
        this.pointerScope = pointerScope;
        this.onPress = onPress;
        this.onTap = onTap;
        this.pressScope = pressScope;
        this.completion = completion;
    }

    @Override
    public Object C(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
