package platform

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import util.JsonUtils

/** Colours a drawable (toolbar and menu icons). */
object Tinting {
    /** Draws an icon in the colour readable on the bar colour given (black or white). */
    @JvmStatic
    fun colorFilter(barColor: Int): PorterDuffColorFilter =
        PorterDuffColorFilter(JsonUtils.resolveColor(barColor), PorterDuff.Mode.SRC_IN)

    @JvmStatic
    fun tint(filter: PorterDuffColorFilter, context: Context, drawable: Drawable): Drawable {
        drawable.mutate().colorFilter = filter
        return drawable
    }
}
