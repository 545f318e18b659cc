package L;

/**
 * The material theme as composition locals: b its colours, c its typography.
 */
public final class x0_2 {
    /** The colours of the theme: e() is the colour of content on a surface. */
    public static final class Colors {
        public final long onSurface;

        public Colors(long onSurface) {
            this.onSurface = onSurface;
        }

        public long e() {
            return onSurface;
        }
    }

    /** The text styles of the theme: i is the body text. */
    public static final class Typography {
        public final z0.B_2 i;

        public Typography(z0.B_2 body) {
            this.i = body;
        }
    }

    public static final O.H_2 colorsLocal = new O.H_2("LocalColors", new Colors(((long) 0xFF000000) << 32));
    public static final O.H_2 typographyLocal = new O.H_2("LocalTypography", new Typography(new z0.B_2(new text.TextStyle(
            new text.SpanStyle(0L, Float.floatToIntBits(16f), E0.z_2.r, null, null, null, null, 0L, null, null, null, 0L,
                    null, null, 0), null))));

    private x0_2() {
    }

    public static Colors b(O.u_2 composer) {
        return (Colors) composer.k(colorsLocal);
    }

    public static Typography c(O.u_2 composer) {
        return (Typography) composer.k(typographyLocal);
    }
}
