package favorites

import app.model.Coordinates

/** The home screen's favourite places: one picked (null for an empty slot), or "add" asked for. */
interface FavoritesListener {
    fun onFavoriteClick(address: Coordinates?, position: Int, type: String?)

    fun onAddFavoriteClicked(label: String?)
}
