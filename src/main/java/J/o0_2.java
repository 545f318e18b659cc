package J;

import kotlin.Unit;

/**
 * The end of a press on a pressable node (released or cancelled): it leaves the interactions
 * under way and is no longer the current press.
 */
public final class o0_2 implements Qb.e_2 {
    public final B.l_2 interactions;
    public final Object completion;
    public final O.U_2 pressed;
    public final boolean released;

    public o0_2(B.l_2 interactions, Object completion, O.U_2 pressed, boolean released) {
        this.interactions = interactions;
        this.completion = completion;
        this.pressed = pressed;
        this.released = released;
    }

    @Override
    public Object C(Object scope, Object continuation) {
        Object press = pressed.getValue();
        if (press != null) {
            interactions.b(press);
            pressed.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
