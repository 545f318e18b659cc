package K;

/**
 * The look of a surface: its colour (ARGB in the high 32 bits) and corner radius in dp.
 */
public final class x_2 {
    public final long color;
    public final float cornerRadius;

    public x_2(long color, float cornerRadius) {
        this.color = color;
        this.cornerRadius = cornerRadius;
    }
}
