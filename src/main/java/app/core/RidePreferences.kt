package app.core

import android.content.Context
import android.content.SharedPreferences
import io.ralbetia.padamvx.App
import org.json.JSONArray

/**
 * What the app remembers about rides on the device ("ride_preferences"): the ids of the rides
 * whose rating prompt was already shown ("shown_ride_to_rate", a JSON array of numbers).
 */
class RidePreferences(@JvmField val preferences: SharedPreferences) {
    fun shownRidesToRate(): ArrayList<Int> {
        val ids = ArrayList<Int>()
        val array = JSONArray(preferences.getString(SHOWN_RIDES_TO_RATE, "[]"))
        for (i in 0 until array.length()) ids.add(array.getInt(i))
        return ids
    }

    companion object {
        const val NAME = "ride_preferences"
        const val SHOWN_RIDES_TO_RATE = "shown_ride_to_rate"

        @JvmStatic
        fun of(context: Context) = RidePreferences(context.getSharedPreferences(NAME, Context.MODE_PRIVATE))
    }
}

/** The app's device-wide stores, opened on the application context. */
object AppModule {
    @JvmStatic
    fun ridePreferences(): RidePreferences = RidePreferences.of(App.appContext)

    /** The payment flows of the current territory (card, SEPA, the payment session). */
    @JvmStatic
    fun paymentFlows(): app.payment2.PaymentFlowController = di.AppGraph.get().flows
}
