package material;

/**
 * The colours of the card forms in a composition (local; the defaults unless provided).
 */
public final class LocalPalette {
    public static final O.D0_2 local = new O.D0_2("LocalPalette",
            new ColorPalette(0xFF30313DL << 32, 0xFFDF1B41L << 32, 0xFFFFFFFFL << 32));

    private LocalPalette() {
    }
}
