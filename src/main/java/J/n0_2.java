package J;

import kotlin.Unit;

/**
 * The start of a press on a pressable node: the press (at offset) becomes its current press and
 * an interaction under way.
 */
public final class n0_2 implements Qb.e_2 {
    public final O.U_2 pressed;
    public final long offset;
    public final B.l_2 interactions;
    public final Object completion;

    public n0_2(O.U_2 pressed, long offset, B.l_2 interactions, Object completion) {
        this.pressed = pressed;
        this.offset = offset;
        this.interactions = interactions;
        this.completion = completion;
    }

    @Override
    public Object C(Object scope, Object continuation) {
        Object press = new d0.c_2(offset);
        interactions.a(press);
        pressed.setValue(press);
        return Unit.INSTANCE;
    }
}
