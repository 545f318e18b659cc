package app.api.parse

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import java.io.Serializable

/**
 * A confirmation popup: its message and the names of its confirm and cancel buttons come in the
 * arguments (EXTRA_*); confirming hands the dialog to the action.
 */
class ConfirmationDialog : DialogFragment() {
    private var action: ((Any?) -> Any?)? = null

    fun setArguments(arguments: HashMap<String, Serializable>) {
        setArguments(Bundle().apply { arguments.forEach { (key, value) -> putSerializable(key, value) } })
    }

    fun setAction(action: (Any?) -> Any?) {
        this.action = action
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val arguments = requireArguments()
        return AlertDialog.Builder(requireContext())
            .setMessage(arguments.getSerializable(EXTRA_MESSAGE) as String?)
            .setPositiveButton(arguments.getSerializable(EXTRA_CONFIRMATION_BUTTON_NAME) as String?) { dialog, _ ->
                action?.invoke(dialog)
            }
            .setNegativeButton(arguments.getSerializable(EXTRA_CANCEL_BUTTON_NAME) as String?, null)
            .create()
    }

    companion object {
        const val EXTRA_MESSAGE = "extra-message"
        const val EXTRA_CONFIRMATION_BUTTON_NAME = "extra-confirmation-button-name"
        const val EXTRA_CANCEL_BUTTON_NAME = "extra-cancel-button-name"
    }
}

/** The extras a screen passes on to the next one. */
object Extra {
    const val EXTRA_FIELD = "extra-field"
    const val EXTRA_SUB_TITLE = "extra-sub-title"
}

/** The screens of the main activity that other screens ask it to show. */
enum class ScreenHints(val tag: String) {
    TO_ACCOUNT_PERSONAL_DATA_INFO("Fragment_ACCOUNT_PERSONAL_DATA_INFO"),
}

/** A screen of the main activity, by its hint; value is its tag. */
class Screens(hint: ScreenHints) {
    val value: String = hint.tag
}

object IntentUtils {
    /**
     * Opens the main activity, closing the screens over it, on the screen with the tag given
     * ("extra-screen": the main activity shows it under its title), with the extras (in
     * "extra-hashmap") as that screen's arguments.
     */
    @JvmStatic
    fun startMainActivity(activity: android.app.Activity, screen: String, extras: HashMap<String, Serializable>) {
        val intent = android.content.Intent(activity, io.ralbetia.padamvx.MainActivity::class.java)
            .addFlags(android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("extra-screen", screen)
        intent.putExtra("extra-hashmap", extras)
        activity.startActivity(intent)
    }
}
