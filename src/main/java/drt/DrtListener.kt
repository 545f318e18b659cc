package drt

import app.api.ZonesListener

/**
 * The stops and zones of the territory for a map: loaded, cleared, or failed (onError is the
 * stops' failure).
 */
interface DrtListener : ZonesListener {
    fun onError(errorCode: Int, error: String)

    fun onNodesCleared()

    override fun onNodesError(errorType: Int, message: String) {
        onError(errorType, message)
    }
}
