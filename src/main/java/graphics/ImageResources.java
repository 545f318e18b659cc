package graphics;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Images of the app's resources: load gives the drawable of a resource id.
 */
public final class ImageResources {
    private ImageResources() {
    }

    public static Drawable load(int resId, runtime.Composer composer) {
        Context context = (Context) composer.consume(androidx.compose.ui.platform.E_2.b);
        return androidx.appcompat.content.res.AppCompatResources.getDrawable(context, resId);
    }
}
