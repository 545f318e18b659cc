package a;

import kotlin.ResultKt;

/**
 * Result helpers of compiled suspend code.
 */
public final class a_2 {
    /** Throws the failure a resumed result carries, if any. */
    public static void c0(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** The drawable resource, vector drawables included (AppCompatResources.getDrawable). */
    public static android.graphics.drawable.Drawable z(android.content.Context context, int resId) {
        return androidx.appcompat.content.res.AppCompatResources.getDrawable(context, resId);
    }
}
