package q8;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Resource painters: k gives the drawable resource id as the painter of an icon.
 */
public final class l0_2 {
    private l0_2() {
    }

    public static Drawable k(int id, O.u_2 composer) {
        Context context = (Context) composer.k(androidx.compose.ui.platform.E_2.b);
        return androidx.appcompat.content.res.AppCompatResources.getDrawable(context, id);
    }
}
