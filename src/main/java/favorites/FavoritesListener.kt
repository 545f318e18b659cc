package favorites

import android.util.Log
import app.model.Coordinates
import location.LocationListener

/**
 * The home screen's favourite places: one picked (null for an empty slot), or "add" asked for.
 * It is the LocationListener of the home's favourite shortcuts (widgets.RequirementCell).
 */
interface FavoritesListener : LocationListener {
    override fun onFavoriteClick(address: Coordinates?, position: Int, type: String?)

    fun onAddFavoriteClicked(label: String?)

    /** A favourites request failed: the shortcuts stay as they were, the message is logged. */
    override fun onError(str: String) {
        Log.w("FavoritesListener", str)
    }
}
