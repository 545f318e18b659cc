package X7;

/** A click target holding the action b to run (Qb.a_2: l() runs it). */
public final class b0_2 {
    public final Qb.a_2 b;

    public b0_2(Qb.a_2 action) {
        this.b = action;
    }
}
