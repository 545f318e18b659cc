package L;

/**
 * A slot's content (composer, changed) chosen by kind: 1 composes content with the flags' first
 * argument bits, 3 with the second's.
 */
public final class c_2 implements Qb.e_2 {
    public final Qb.e_2 content;
    public final int flags;
    public final int kind;

    public c_2(Qb.e_2 content, int flags, int kind) {
        this.content = content;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public Object C(Object composer, Object changed) {
        O.u_2 c = (O.u_2) composer;
        if ((((Number) changed).intValue() & 11) == 2 && c.x()) {
            c.P();
            return kotlin.Unit.INSTANCE;
        }
        switch (kind) {
            case 1:
                content.invoke(c, flags & 14);
                return kotlin.Unit.INSTANCE;
            case 3:
                content.invoke(c, (flags >> 3) & 14);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("No slot of kind " + kind);
        }
    }
}
