package w8;

import O.d0_2;

/**
 * The theme of the inline sign-up card, as composition locals: f its colours, g its shapes, c the
 * border of a card; a composes content in it.
 */
public final class j {
    /** Colours: a the card's background, b its content (dividers draw it at 10%), border and selected border. */
    public static final class Colors {
        public final long a;
        public final long b;
        public final long border;
        public final long selectedBorder;

        public Colors(long background, long content, long border, long selectedBorder) {
            this.a = background;
            this.b = content;
            this.border = border;
            this.selectedBorder = selectedBorder;
        }
    }

    /** Shapes: a the corner radius of a card, in dp, and the border widths (selected or not), in dp. */
    public static final class Shapes {
        public final float a;
        public final float borderWidth;
        public final float selectedBorderWidth;

        public Shapes(float cornerRadius, float borderWidth, float selectedBorderWidth) {
            this.a = cornerRadius;
            this.borderWidth = borderWidth;
            this.selectedBorderWidth = selectedBorderWidth;
        }
    }

    public static final O.H_2 colorsLocal = new O.H_2("LocalSignUpColors", new Colors(((long) 0xFFFFFFFF) << 32,
            ((long) 0xFF30313D) << 32, ((long) 0xFFE0E6EB) << 32, ((long) 0xFF0570DE) << 32));
    public static final O.H_2 shapesLocal = new O.H_2("LocalSignUpShapes", new Shapes(6f, 1f, 2f));

    private j() {
    }

    public static Colors f(O.u_2 composer) {
        return (Colors) composer.k(colorsLocal);
    }

    public static Shapes g(O.u_2 composer) {
        return (Shapes) composer.k(shapesLocal);
    }

    /** The border of a card, thicker and in the selected colour when selected. */
    public static z.p_2 c(int changed, O.u_2 composer, boolean selected) {
        Colors colors = f(composer);
        Shapes shapes = g(composer);
        return selected ? new z.p_2(shapes.selectedBorderWidth, colors.selectedBorder)
                : new z.p_2(shapes.borderWidth, colors.border);
    }

    /**
     * Composes content with the theme's colours, shapes and typography provided. Defaults: bit 0
     * colours, bit 1 shapes, bit 2 typography (each then keeps the value in force).
     */
    public static void a(Colors colors, Shapes shapes, L.x0_2.Typography typography,
            kotlin.jvm.functions.Function2 content, O.u_2 composer, int changed, int defaults) {
        Colors shownColors = (defaults & 1) != 0 || colors == null ? f(composer) : colors;
        Shapes shownShapes = (defaults & 2) != 0 || shapes == null ? g(composer) : shapes;
        L.x0_2.Typography shownTypography = (defaults & 4) != 0 || typography == null ? L.x0_2.c(composer) : typography;
        O.v_2.a(new d0_2[]{colorsLocal.y0(shownColors), shapesLocal.y0(shownShapes),
                L.x0_2.typographyLocal.y0(shownTypography)}, content, composer, changed);
    }
}
