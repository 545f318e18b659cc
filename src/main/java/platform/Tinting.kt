package platform

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable

/** Colours a drawable (toolbar and menu icons). */
object Tinting {
    @JvmStatic
    fun colorFilter(color: Int): PorterDuffColorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)

    @JvmStatic
    fun tint(filter: PorterDuffColorFilter, context: Context, drawable: Drawable): Drawable {
        drawable.mutate().colorFilter = filter
        return drawable
    }
}
