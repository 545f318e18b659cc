package font;

/**
 * What may be synthesized when a font lacks it: 0 none, 1 all, 2 weight, 3 style.
 */
public final class FontSynthesis {
    public static boolean equalsValue(int first, int second) {
        return first == second;
    }
}
