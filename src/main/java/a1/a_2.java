package a1;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.core.content.ContextCompat;

/**
 * Resource helpers (ContextCompat).
 */
public final class a_2 {
    /** The colour state list of a colour resource. */
    public static ColorStateList c(Context context, int id) {
        return ContextCompat.getColorStateList(context, id);
    }
}
