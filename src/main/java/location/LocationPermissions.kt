package location

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * The fine-location permission and the device's last known location, kept in
 * android.support.v4.media.session.b_2.q for the map screens. Requests use request code 1.
 */
object LocationPermissions {
    const val REQUEST_CODE = 1

    @JvmStatic
    fun hasLocationPermission(context: Context): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED

    @JvmStatic
    fun isGranted(context: Context): Boolean = hasLocationPermission(context)

    @JvmStatic
    fun requestLocationPermission(activity: Activity) {
        ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), REQUEST_CODE)
    }

    @JvmStatic
    @Suppress("DEPRECATION")
    fun request(fragment: Fragment) {
        fragment.requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), REQUEST_CODE)
    }

    /**
     * The most recent location any enabled provider knows: kept in b_2.q and handed to onSuccess;
     * onError gets a message when there is none (or no permission).
     */
    @JvmStatic
    fun getLastLocation(activity: Activity, onSuccess: (Any?) -> Any?, onError: (Any?) -> Any?) {
        val manager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
        var best: Location? = null
        try {
            manager?.getProviders(true)?.forEach { provider ->
                val location = manager.getLastKnownLocation(provider)
                if (location != null && (best == null || location.time > best!!.time)) best = location
            }
        } catch (e: SecurityException) {
            onError(e.message)
            return
        }
        val found = best
        if (found != null) {
            android.support.v4.media.session.b_2.q = found
            onSuccess(found)
        } else {
            onError("No location known")
        }
    }

    /** Looks the device's location up: onFix once it is known (kept in b_2.q), onNone when there is none. */
    @JvmStatic
    fun fetchLocation(activity: Activity, onNone: () -> Unit, onFix: () -> Unit) {
        getLastLocation(activity, { onFix() }, { onNone() })
    }
}
