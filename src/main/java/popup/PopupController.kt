package popup

import android.app.Dialog
import android.content.Context
import android.view.ViewGroup
import android.widget.Button
import app.model.FixedLineItinerary
import io.ralbetia.padamvx.R
import search.SearchListener

/**
 * A popup shown on a screen: its dialog, the screen it is tracked under. Built with an actions
 * container, it is the action row of a ride details sheet instead: a help button (the search
 * listener's onHelpRequested) for the proposition shown.
 */
class PopupController() {
    lateinit var context: Context
    var screenName: String = ""
    lateinit var dialog: Dialog
    var proposition: FixedLineItinerary? = null

    constructor(context: Context, actions: ViewGroup, listener: SearchListener?, proposition: FixedLineItinerary?) : this() {
        this.context = context
        this.proposition = proposition
        actions.removeAllViews()
        if (listener != null) {
            val help = Button(context)
            help.setText(R.string.help_and_support_anything_else_tv)
            help.setOnClickListener { listener.onHelpRequested() }
            actions.addView(help)
        }
    }
}
