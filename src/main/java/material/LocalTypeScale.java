package material;

import text.TypeStyle;

/**
 * The text styles of the card forms in a composition (local; the defaults unless provided: 14 sp
 * texts, 12 sp errors, packed as sp TextUnits).
 */
public final class LocalTypeScale {
    private static final long SP = 0x100000000L;

    public static final O.D0_2 local = new O.D0_2("LocalTypeScale", new TypeScale(
            TypeStyle.of(SP | Float.floatToIntBits(16f), E0.z_2.r), TypeStyle.of(SP | Float.floatToIntBits(14f), E0.z_2.r),
            TypeStyle.of(SP | Float.floatToIntBits(12f), E0.z_2.r)));

    private LocalTypeScale() {
    }
}
