package enums;

/**
 * Enums kept as their codes (ordinal + 1; 0 is none): ordinals gives the codes of an enum of count
 * values.
 */
public final class EnumSupport {
    private EnumSupport() {
    }

    public static int[] ordinals(int count) {
        int[] codes = new int[count];
        for (int i = 0; i < count; i++) {
            codes[i] = i + 1;
        }
        return codes;
    }
}
