/*
 * A one-argument function with two modes chosen by the constructor: the constructor taking an
 * offset sets mode 0, and the one-argument constructor sets mode 1. Mode 0 maps an enter or exit
 * state to the fixed offset L0.g.b. Mode 1 returns t_2.d for any transition scope. Both modes read
 * layoutState.r or layoutState.s and pass the value to l1_2.w before returning.
 */
package ui.animation;

import Rb.k_2;
import Rb.l_2;

import com.onesignal.l1_2;

import y.S_2;
import y.a0_2;

public final class J_2 extends l_2 implements Qb.c_2 {
    public final int r;
    public final L_2 s;

    public J_2(L_2 layoutState, long offset) {
        super(1);
        this.r = 0;
        this.s = layoutState;
    }

    @Override
    public final Object H(Object obj) {
        S_2 enterExitModifier;
        switch (this.r) {
            case 0:
                q_2 enterExitState = (q_2) obj;
                k_2.f(enterExitState, "it");
                L_2 layoutState = this.s;
                layoutState.getClass();
                l1_2.w(layoutState.r.getValue());
                long offset = L0.g.b;
                l1_2.w(layoutState.s.getValue());
                int ordinal = enterExitState.ordinal();
                // Ordinals 0 to 2 all return the same offset; any other ordinal throws B2.a_2.
                if (ordinal == 0 || ordinal == 1 || ordinal == 2) {
                    return new L0.g(offset);
                }
                throw new B2.a_2();
            default:
                a0_2 transitionScope = (a0_2) obj;
                k_2.f(transitionScope, "$this$null");
                q_2 preEnter = q_2.PreEnter;
                q_2 visible = q_2.Visible;
                L_2 state = this.s;
                // All three paths return t_2.d: PreEnter to Visible reads r, Visible to PostExit
                // reads s, and any other transition reads neither.
                if (transitionScope.b(preEnter, visible)) {
                    l1_2.w(state.r.getValue());
                    enterExitModifier = t_2.d;
                    return enterExitModifier;
                }
                if (transitionScope.b(visible, q_2.PostExit)) {
                    l1_2.w(state.s.getValue());
                    return t_2.d;
                }
                enterExitModifier = t_2.d;
                return enterExitModifier;
        }
    }

    public J_2(L_2 layoutState) {
        super(1);
        this.r = 1;
        this.s = layoutState;
    }
}
