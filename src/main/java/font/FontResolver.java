/*
 * Turns a font resource into a typeface through the context's resources.
 */
package font;

import android.content.Context;
import android.graphics.Typeface;

/**
 * Loads the typefaces of font resources.
 */
public class FontResolver {
    private final Context context;

    public FontResolver(Context context) {
        this.context = context;
    }

    public Typeface load(ResourceFont font) {
        // Resources.getFont throws when the id names no font.
        return context.getResources().getFont(font.resId);
    }
}
