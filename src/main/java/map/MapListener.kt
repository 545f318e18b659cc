package map

/**
 * What a screen showing a map fragment (LocationSelector) answers: the map is ready and should
 * show the screen's route, and the user asked to centre the map on their location.
 */
interface MapListener {
    fun showRouteOverview()

    fun refreshMapCamera()
}
