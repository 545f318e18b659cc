package search

import app.model.Coordinates
import fragments.BackHandler

/**
 * The search screen (home): back steps back through the search, a search end to show on the map,
 * help asked for.
 */
interface SearchListener : BackHandler {
    fun onBackPressed()

    override fun handleBack() {
        onBackPressed()
    }

    fun onDepartureFocused(departure: Coordinates)

    fun onDestinationFocused(destination: Coordinates)

    fun onHelpRequested()
}
