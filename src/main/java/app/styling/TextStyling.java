/*
 * Resolves a color resource through the view's own context, whose theme applies.
 */
package app.styling;

import android.widget.TextView;

/**
 * Text styling helpers.
 */
public final class TextStyling {
    public static void setTextColorResource(TextView view, int colorRes) {
        view.setTextColor(view.getContext().getColor(colorRes));
    }
}
