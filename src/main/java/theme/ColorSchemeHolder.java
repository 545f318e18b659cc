package theme;

/**
 * The app's colours in compositions: colors gives those provided (local), else the defaults.
 */
public final class ColorSchemeHolder {
    /** Colours as ARGB in the high 32 bits: textColor of texts. */
    public static final class Colors {
        public final long textColor;

        public Colors(long textColor) {
            this.textColor = textColor;
        }
    }

    public static final O.D0_2 local = new O.D0_2("LocalAppColors", new Colors(0xFF212121L << 32));

    private ColorSchemeHolder() {
    }

    public static Colors colors(runtime.Composer composer) {
        return (Colors) composer.consume(local);
    }
}
