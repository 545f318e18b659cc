package tutorials

import android.app.Activity
import android.view.View
import android.widget.PopupWindow
import app.tutorial.TutorialArrow

/**
 * The tips of the ride screens, shown one after the other: tip(...) builds one for a view,
 * enqueue(tip) queues it and showNext() shows the first queued. storage.tutorialPrefs records
 * which tips were seen.
 */
object TutorialManager {
    class Storage(val tutorialPrefs: Any)

    val storage: Storage by lazy { Storage(TutorialArrow.storage.prefs) }

    /** A tip for a view, not yet on screen. */
    class Tip(val activity: Activity, val view: View, val text: String, val above: Boolean)

    private val queue = ArrayDeque<Tip>()

    fun tip(activity: Activity, view: View, text: String, above: Boolean): Tip = Tip(activity, view, text, above)

    /** The tip that points at the confirmed pickup time. */
    fun pickupTimeTip(activity: Activity, view: View, text: String, above: Boolean): Tip = tip(activity, view, text, above)

    fun enqueue(tip: Tip) {
        queue.addLast(tip)
    }

    /** Shows the first queued tip (when no tip is on screen); tapping it shows the next. */
    fun showNext() {
        if (TutorialArrow.current?.isShowing == true) return
        val next = queue.removeFirstOrNull() ?: return
        val popup: PopupWindow = TutorialArrow.showTutorial(next.activity, next.view, next.text, next.above)
        popup.setOnDismissListener { showNext() }
        TutorialArrow.show(popup)
    }
}
