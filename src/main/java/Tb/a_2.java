package Tb;

/**
 * Kotlin's math helpers (kotlin.math): R = roundToInt; and d, the navigation host's entry content.
 */
public final class a_2 {
    private a_2() {
    }

    /** Rounds half up to the nearest int (throws for NaN, like roundToInt). */
    public static int R(double value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    /** Rounds half up to the nearest int (throws for NaN). */
    public static int S(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    /**
     * Composes a back stack entry's content, its state kept under the entry's id by the holder
     * (a navigation host's LocalOwnersProvider).
     */
    public static void d(H1.j entry, W.b_2 holder, Object content, O.u_2 composer, int changed) {
        holder.a(entry.id, (kotlin.jvm.functions.Function2) content, composer, (changed >> 3) & 14);
    }
}
