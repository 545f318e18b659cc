package app.navigation

import androidx.fragment.app.Fragment
import ui.navigation.FallbackHandler
import ui.navigation.Navigator

/** Opens the destination from this fragment's screen, with the extras. */
fun Fragment.onNavigate(destination: FallbackHandler, extras: Map<String, Any?>?) {
    Navigator.navigate(this, destination, extras)
}
