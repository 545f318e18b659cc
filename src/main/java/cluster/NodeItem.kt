package cluster

import app.model.Place
import com.google.android.gms.maps.model.LatLng

/** A stop shown on the home map: its name, where it is, the stop itself. */
class NodeItem(
    @JvmField val name: String,
    @JvmField val latLng: LatLng,
    @JvmField val node: Place,
)
