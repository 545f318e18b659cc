/*
 * Composes content inside padding for kind 3. It does nothing when the composer's check allows
 * skipping, and it throws for any other kind.
 */
package L;

/**
 * A content (composer, changed) chosen by kind: 3 composes content inside padding.
 */
public final class p_2 implements Qb.e_2 {
    public final C.S_2 padding;
    public final Qb.f_2 content;
    public final int flags;
    public final int kind;

    public p_2(C.S_2 padding, Qb.f_2 content, int flags, int kind) {
        this.padding = padding;
        this.content = content;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public Object C(Object composer, Object changed) {
        O.u_2 c = (O.u_2) composer;
        // When changed & 11 equals 2 and c.x() holds, only c.P() runs and content is not composed.
        if ((((Number) changed).intValue() & 11) == 2 && c.x()) {
            c.P();
            return kotlin.Unit.INSTANCE;
        }
        switch (kind) {
            case 3:
                // Bits 3 and up of flags are masked with 112, then 6 is ORed in. For example,
                // flags 0x100 gives (32 & 112) | 6 = 38.
                content.invoke(padding, c, ((flags >> 3) & 112) | 6);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("No content of kind " + kind);
        }
    }
}
