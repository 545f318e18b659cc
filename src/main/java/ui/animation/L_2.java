package ui.animation;

import O.C0_2;

/**
 * State of sliding content: q animates its offset, r and s are its enter and exit slides, and t
 * picks the animation spec of each step.
 */
public final class L_2 {
    public final Offset q;
    public final C0_2 r;
    public final C0_2 s;
    public final Qb.c_2 t;

    public L_2(Offset q, C0_2 r, C0_2 s) {
        this.q = q;
        this.r = r;
        this.s = s;
        this.t = new J_2(this);
    }

    /** The animated offset of the content, following its enter and exit state. */
    public static final class Offset {
        public final y.a0_2 step;

        public Offset(y.a0_2 step) {
            this.step = step;
        }

        /** The offset for the state the step goes to, with the spec that specFor gives. */
        public C0_2 a(Qb.c_2 specFor, Qb.c_2 offsetFor) {
            specFor.H(step);
            Object offset = offsetFor.H(step.targetState);
            return () -> offset;
        }
    }
}
