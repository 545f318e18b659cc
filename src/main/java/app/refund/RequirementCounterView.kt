package app.refund

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import app.session2.AppSession
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * The refund policy sheet of the service information: one line per entry of the territory's
 * refund table (its refund and how many minutes before pickup it applies). The screen shows
 * sheetDialog when the refund row is tapped.
 */
class RequirementCounterView(context: Context) {
    val sheetDialog = BottomSheetDialog(context)

    init {
        val lines = LinearLayout(context)
        lines.orientation = LinearLayout.VERTICAL
        for (policy in AppSession.currentTerritory.refundPolicies) {
            val line = TextView(context)
            line.text = "${policy.value} % — ${policy.count} min"
            lines.addView(line)
        }
        sheetDialog.setContentView(lines)
    }
}
