package app.tutorial

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import io.ralbetia.padamvx.App
import io.ralbetia.padamvx.R

/**
 * The onboarding tips: a card with a text and an arrow pointing at a view. storage.prefs remembers
 * which tips were seen; current is the tip on screen, if any.
 */
object TutorialArrow {
    /** Where the seen tips are recorded (SharedPreferences "tutorial"). */
    class Storage(val prefs: Any)

    val storage: Storage by lazy {
        Storage(App.appContext.getSharedPreferences("tutorial", Context.MODE_PRIVATE))
    }

    var current: PopupWindow? = null
    private var anchor: View? = null

    /** A tip card with text for view; show() puts it on screen under the view. */
    fun showTutorial(activity: Activity, view: View, text: String, above: Boolean): PopupWindow {
        val card = TextView(activity)
        card.text = text
        card.setPadding(32, 24, 32, 24)
        card.setBackgroundColor(0xEE000000.toInt())
        card.setTextColor(0xFFFFFFFF.toInt())
        val popup = PopupWindow(card, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popup.isOutsideTouchable = true
        card.setOnClickListener { hide(popup) }
        anchor = view
        return popup
    }

    /** Shows the tip last built by showTutorial under its view. */
    fun show(popup: PopupWindow) {
        val view = anchor ?: return
        popup.showAsDropDown(view)
        current = popup
    }

    /** Forgets the view the last tip was built for; a tip on screen stays until tapped or hidden. */
    fun dismiss() {
        anchor = null
    }

    /** Takes the tip off the screen. */
    fun hide(popup: PopupWindow?) {
        popup?.dismiss()
        if (popup === current) current = null
    }

    /** An arrow image added to parent, with an id so constraints can place it. */
    fun createArrow(activity: Activity, parent: ViewGroup): ImageView {
        val arrow = ImageView(activity)
        arrow.id = View.generateViewId()
        arrow.setImageResource(R.drawable.ic_up_arrow)
        parent.addView(arrow)
        return arrow
    }
}
