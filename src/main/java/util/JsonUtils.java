package util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.ColorUtils;
import androidx.core.graphics.drawable.DrawableCompat;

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

    /**
     * The colour of text and icons drawn on the given background: white on a dark colour, black
     * on a light one.
     */
    /** The colour of a colour resource, in the app's theme. */
    public static int getColor(int colorRes) {
        return io.ralbetia.padamvx.App.appContext.getColor(colorRes);
    }

    public static int resolveColor(int background) {
        return ColorUtils.calculateLuminance(background | 0xFF000000) > 0.5 ? Color.BLACK : Color.WHITE;
    }

    /** The text colour readable on the background colour (black or white). */
    public static int contrastColor(int background) {
        return resolveColor(background);
    }

    /** Asks the user to confirm: title, optional message, a confirming and a cancelling button. */
    public static void showConfirmDialog(Context context, String title, String message, String positiveText,
            String negativeText, kotlin.jvm.functions.Function0 onPositive) {
        dialogs.DialogUtils.showDialog(context, message, title, positiveText, negativeText, onPositive);
    }

    /** Tints the drawable with the colour (the context is the one the drawable comes from). */
    public static void tint(int color, Context context, Drawable drawable) {
        DrawableCompat.setTint(drawable.mutate(), color);
    }

    public static void tintDrawable(int color, Context context, Drawable drawable) {
        tint(color, context, drawable);
    }

    /** A colour state list of the one colour, for every state. */
    public static android.content.res.ColorStateList colorStateOf(int color) {
        return android.content.res.ColorStateList.valueOf(color);
    }

    /** Tints the drawable with the colour state list. */
    public static void applyTint(android.content.res.ColorStateList tint, Context context, Drawable drawable) {
        DrawableCompat.setTintList(drawable.mutate(), tint);
    }

    /** Shows a short confirmation message. */
    public static void showSuccess(Context context, String message) {
        android.widget.Toast.makeText(context, message, android.widget.Toast.LENGTH_SHORT).show();
    }

    /** Shows an error message, longer than a confirmation. */
    public static void showError(Context context, String message) {
        android.widget.Toast.makeText(context, message, android.widget.Toast.LENGTH_LONG).show();
    }

    /** A short toast of the message. */
    public static void showToast(Context context, String message) {
        android.widget.Toast.makeText(context, message, android.widget.Toast.LENGTH_SHORT).show();
    }
}
