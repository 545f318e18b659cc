package app.ui.util2

import android.view.View

/** The view binding lookup with the view's type given: the descendant of root with this id, or null. */
object ViewLookup {
    @JvmStatic
    fun <T : View> K(root: View, id: Int): T? = root.findViewById(id)
}
