package homeviews

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.api.parse.HttpMethod
import app.api.parse.ResponseParser
import app.continuations.DispatchingContinuation
import app.home.HomeFragment
import app.session.ServiceLocator
import app.api.parse.BackendApi
import databinding.HistoryBinding
import io.ralbetia.padamvx.R
import org.json.JSONArray
import org.json.JSONObject

/**
 * The home sheet's ride history: the customer's last rides, offered again as searches. The block
 * is built in code into the parent; [load] asks for the rides, read as ride histories and shown
 * by DispatchingContinuation 6 (the list, or both blocks hidden when there is none).
 */
class HistorySection(
    @JvmField val context: Context,
    @JvmField val fragment: HomeFragment,
    parent: ViewGroup,
) {
    @JvmField val binding: HistoryBinding

    init {
        val root = LinearLayout(context)
        root.orientation = LinearLayout.VERTICAL
        val titleBlock = ConstraintLayout(context)
        val title = TextView(context)
        title.setText(R.string.title_book_ride)
        titleBlock.addView(title)
        val rides = LinearLayout(context)
        rides.orientation = LinearLayout.VERTICAL
        val list = RecyclerView(context)
        rides.addView(list, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        val progress = ProgressBar(context)
        root.addView(titleBlock)
        root.addView(progress)
        root.addView(rides)
        parent.addView(root, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        binding = HistoryBinding(root, titleBlock, rides, list, progress)
    }

    /** Asks for the customer's last rides (signed in only: a guest has none). */
    fun load() {
        if (!ServiceLocator.getAuthService().isLoggedIn()) {
            hideAll()
            return
        }
        binding.progressHistory.visibility = View.VISIBLE
        val shown = DispatchingContinuation(variant = 6, captured = fragment)
        val params = hashMapOf<String, Any>("limit" to HISTORY_SIZE, "offset" to 1)
        BackendApi.sendRequest(ServiceLocator.getApi(), HttpMethod.GET, "get-customer-last-bookings", params, null, true, { answer ->
            val json = answer as JSONObject
            // The past bookings arrive as "bookings" (or "results"): read as ride histories.
            val rides = json.optJSONArray("results") ?: json.optJSONArray("bookings") ?: JSONArray()
            ResponseParser(11, shown).invoke(JSONObject().put("results", rides))
        }) { _, _, _ ->
            hideAll()
        }
    }

    private fun hideAll() {
        binding.progressHistory.visibility = View.GONE
        binding.blockHistoryTitle.visibility = View.GONE
        binding.blockHistoryRides.visibility = View.GONE
    }

    companion object {
        const val HISTORY_SIZE = 3
    }
}
