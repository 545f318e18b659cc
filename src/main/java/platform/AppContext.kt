package platform

import android.content.Context
import android.content.SharedPreferences
import app.session.ServiceLocator
import io.ralbetia.padamvx.App

/** The application's context and its stored settings. */
object AppContext {
    /** The stored settings, as sharedPreferences. */
    class Preferences(@JvmField val sharedPreferences: SharedPreferences)

    @JvmStatic
    fun context(): Context = App.appContext

    @JvmStatic
    fun preferences(): Preferences = Preferences(ServiceLocator.userStorage)
}
