package material;

import text.TextStyle;

/**
 * The app's text styles in compositions: typography gives those provided (local), else defaults.
 */
public final class ThemeHolder {
    /** The text styles: body of running text. */
    public static final class Typography {
        public final TextStyle body;

        public Typography(TextStyle body) {
            this.body = body;
        }
    }

    public static final O.D0_2 local = new O.D0_2("LocalAppTypography", new Typography(TextStyle.Default));

    private ThemeHolder() {
    }

    public static Typography typography(runtime.Composer composer) {
        return (Typography) composer.consume(local);
    }
}
