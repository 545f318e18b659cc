package signup

import android.app.Activity
import android.app.Dialog
import android.content.Context
import androidx.appcompat.app.AlertDialog
import io.ralbetia.padamvx.R
import ui.navigation.Navigator

/**
 * Asks a signed-out user to sign in or sign up before going on (booking, joining a waiting list,
 * favourites). With guestAllowed the user may also go on without an account for now. The dialog
 * is [mSignUpView] while shown; closing it without choosing tells the listener.
 */
class SignUpPrompt(
    val context: Context,
    val listener: SignUpListener,
    val guestAllowed: Boolean,
) {
    var mSignUpView: Dialog? = null

    fun show() {
        val activity = context as Activity
        val builder = AlertDialog.Builder(context)
            .setTitle(R.string.sign_up_title)
            .setMessage(R.string.sign_up_description)
            .setPositiveButton(R.string.title_connexion) { _, _ -> Navigator.navigate(Navigator.LOGIN, activity, null) }
            .setNegativeButton(R.string.authentication_login_action_sing_up) { _, _ -> Navigator.navigate(Navigator.SIGN_UP, activity, null) }
            .setOnCancelListener { listener.onSignUpCancelled() }
        if (guestAllowed) {
            builder.setNeutralButton(R.string.action_not_now) { _, _ -> listener.onSignUpCancelled() }
        }
        mSignUpView = builder.show()
    }
}
