package common;

import io.ralbetia.padamvx.R;

/**
 * Attribute sets read by the app's own views.
 */
public final class Styleable {
    /** Dash stroke width, solid stroke width, orientation, colour; in this order of ids. */
    public static final int[] dashedLineViewAttrs = R.styleable.DashedLineView;
}
