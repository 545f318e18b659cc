package app.home

import android.view.View
import android.view.ViewTreeObserver

/**
 * Once the home's banner has been laid out (shown or hidden), the map keeps the banner's height
 * free at its top, so nothing drawn on the map hides under it; then it stops listening.
 */
class BannerLayoutListener(
    private val observer: ViewTreeObserver,
    private val banner: View,
    private val fragment: HomeFragment,
    private val measured: View,
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        if (observer.isAlive) {
            observer.removeOnGlobalLayoutListener(this)
        } else {
            banner.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
        // The map is added in onViewCreated; before that there is nothing to pad.
        val map = try {
            fragment.mapDelegate
        } catch (e: UninitializedPropertyAccessException) {
            return
        }
        val top = if (measured.visibility == View.VISIBLE) measured.height else 0
        map.googleMap?.setPadding(0, top, 0, 0)
    }
}
