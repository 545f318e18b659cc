/*
 * A placement block that reads an animated position for the placeable and places it there. It
 * calls layoutState.q.a with layoutState.t and a mode-0 J_2, takes the L0.g value from the result
 * and places the placeable at it through r0.L_2.j.
 */
package ui.animation;

import Rb.k_2;
import Rb.l_2;

public final class K_2 extends l_2 implements Qb.c_2 {
    public final L_2 r;
    public final r0.M s;
    public final long t;

    public K_2(L_2 layoutState, r0.M placeable, long offset) {
        super(1);
        this.r = layoutState;
        this.s = placeable;
        this.t = offset;
    }

    @Override
    public final Object H(Object obj) {
        r0.L_2 placementScope = (r0.L_2) obj;
        k_2.f(placementScope, "$this$layout");
        L_2 layoutState = this.r;
        // The J_2 is built fresh on each placement pass from the layout state and the stored
        // offset.
        long position = ((L0.g) layoutState.q.a(layoutState.t, new J_2(this.r, this.t)).getValue()).a;
        r0.L_2.j(placementScope, this.s, position);
        return Db.x_2.a;
    }
}
