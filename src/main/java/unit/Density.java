/*
 * Holds the screen density and font scale; toPx turns dp into pixels by multiplying by density.
 */
package unit;

/**
 * Pixels per density-independent pixel, and the user's font scale.
 */
public class Density implements L0.b_2, units.PixelDensity, units.DensityInfo {
    public final float density;
    public final float fontScale;

    public Density(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    @Override
    public float getDensity() {
        return density;
    }

    /**
     * For example, 8 dp at density 2.5 gives 20 px; fontScale is not applied here.
     */
    public float toPx(float dp) {
        return dp * density;
    }
}
