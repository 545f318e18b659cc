package map

/**
 * What the home screen answers for its map: the map is ready (first launch of the map), and the
 * user asked to see their location.
 */
interface HomeMapListener {
    fun checkLocationPermission()

    fun onFirstLaunch()
}
