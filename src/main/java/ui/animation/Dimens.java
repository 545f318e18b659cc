package ui.animation;

/** Constants of the fling curve. */
public final class Dimens {
    /** The deceleration rate of a fling: ln(0.78) / ln(0.9). */
    public static final float scale = (float) (Math.log(0.78) / Math.log(0.9));

    private Dimens() {
    }
}
