package Bb;

/**
 * A function of no argument that compiled code builds over target; kind 13 runs target (a
 * Function0, e.g. a click handler handed on).
 */
public final class k_2 extends Rb.l_2 implements Qb.a_2 {
    public final Object target;
    public final int kind;

    public k_2(Object target, int kind) {
        super(0);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object l() {
        switch (kind) {
            case 13:
                ((kotlin.jvm.functions.Function0) target).invoke();
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
