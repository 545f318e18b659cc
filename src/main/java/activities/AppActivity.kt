package activities

import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity

/**
 * The AppCompat activity under every screen of the app: the name the screen is tracked under (a
 * Kotlin property, so Kotlin screens override `screenName` and Java screens `getScreenName()`),
 * and the support action bar that serves as the screen's title bar.
 */
abstract class AppActivity : AppCompatActivity() {
    open val screenName: String
        get() = javaClass.simpleName

    fun getTitleBar(): ActionBar? = supportActionBar
}
