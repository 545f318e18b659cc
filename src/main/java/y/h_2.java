package y;

import O.u_2;

/**
 * Composer helpers: c opens the two groups of a remembered value under key1 and key2 and reads the
 * value remembered there (O.i_2.a when none is yet).
 */
public final class h_2 {
    private h_2() {
    }

    /** The position of the enum value in its declaration, which the callers' branches go by. */
    public static int e(Enum<?> value) {
        return value.ordinal();
    }

    /** e for an enum value stored as its code (ordinal + 1). */
    public static int e(int code) {
        return code - 1;
    }

    /** Whether the enum value stored as its code (ordinal + 1) is the one of code other. */
    public static boolean b(int code, int other) {
        return code == other;
    }

    public static Object c(int key1, int key2, u_2 composer) {
        composer.V(key1);
        composer.V(key2);
        return composer.A();
    }
}
