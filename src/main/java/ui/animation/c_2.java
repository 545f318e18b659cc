package ui.animation;

/**
 * Converters of colours; w turns a colour into its four-value vector (alpha, red, green, blue).
 */
public final class c_2 implements Qb.c_2 {
    public static final c_2 w = new c_2();

    @Override
    public Object H(Object color) {
        int argb = (int) (((e0.p_2) color).a >>> 32);
        return new float[]{((argb >>> 24) & 255) / 255f, ((argb >>> 16) & 255) / 255f, ((argb >>> 8) & 255) / 255f, (argb & 255) / 255f};
    }
}
