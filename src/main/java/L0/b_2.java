package L0;

/**
 * The screen density a layout measures with: K turns a length in dp into whole pixels.
 */
public interface b_2 {
    /** Pixels per dp. */
    float getDensity();

    default int K(float dp) {
        float px = dp * getDensity();
        return Float.isInfinite(px) ? Integer.MAX_VALUE : Math.round(px);
    }
}
