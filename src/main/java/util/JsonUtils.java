package util;

import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

/**
 * Colour helpers of the views.
 */
public final class JsonUtils {
    /**
     * The colour darkened step by step until text in it reaches a 4.5:1 contrast on white (the
     * WCAG AA level for body text); a colour that already does is returned as it is.
     */
    public static int toAccessibleColor(int color) {
        float[] hsl = new float[3];
        ColorUtils.colorToHSL(color, hsl);
        int result = color;
        while (ColorUtils.calculateContrast(result | 0xFF000000, Color.WHITE) < 4.5 && hsl[2] > 0f) {
            hsl[2] = Math.max(0f, hsl[2] - 0.05f);
            result = ColorUtils.HSLToColor(hsl);
        }
        return result;
    }
}
