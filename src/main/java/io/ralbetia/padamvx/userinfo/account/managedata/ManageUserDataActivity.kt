/*
 * Activity screen that inflates its layout, checks its required views, and shows a
 * MarketOptInItems form in a list, seeded from the opt-in flag in the intent's hashmap extra. That
 * flag is kept in userOptInMarket as the baseline. updateSaveButtonState compares the baseline
 * with the form and, only when they differ, enables a button whose click opens a
 * ConfirmationDialog. It runs once in onCreate after the form exists, and again whenever the
 * ScreenCallback method userDataRefreshed fires. The footer opens another screen through
 * IntentUtils, passing the displayed title texts along.
 */
package io.ralbetia.padamvx.userinfo.account.managedata

import app.home2.CompositeAdapter
import app.api.parse.*
import ui.navigation.BaseActivity
import app.binding.DetailFormBinding
import extensions.setBoldAllCaps
import app.userinfo.listeners.MarketOptInItems
import io.ralbetia.padamvx.R
import io.sentry.config.a_2
import ui.ScreenCallback
import app.ui.actions.ActionLambda

import android.app.Activity
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonSecondary
import io.ralbetia.ralbetia_android_design_system_module.pui2.puitextview.PUITextviewCard
import io.ralbetia.ralbetia_android_design_system_module.puitextview.PUITextviewTitlePage

import java.io.Serializable
import java.util.HashMap

class ManageUserDataActivity : BaseActivity(3, false), ScreenCallback {

    private lateinit var binding: DetailFormBinding

    /**
     * Baseline opt-in value from the intent; it is only assigned in onCreate, so the button tracks
     * any difference from the starting value.
     */
    private var userOptInMarket: Boolean = false
    private lateinit var mUserOptInMarketForm: MarketOptInItems
    private lateinit var mUserOptInMarketInfoFormAdapter: CompositeAdapter

    private val tag = "Activity_EDIT_USER_DATA"

    override fun getTag(): String {
        return tag
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Every required view must be present; the first missing one is reported by its resource name
        val view = layoutInflater.inflate(R.layout.activity_manage_user_data, null, false)
        // missingId is moved forward before each lookup, so when the run block yields null it
        // still holds the failing id; for example, if listView is absent the exception names
        // R.id.listView.
        var missingId = R.id.clContent
        binding = run {
            // clContent is only checked for presence and is not passed to the binding.
            if (a_2.K(view, missingId) as ConstraintLayout? == null) return@run null
            missingId = R.id.actionButton
            val actionButton = a_2.K(view, missingId) as PUIButtonSecondary? ?: return@run null
            missingId = R.id.imageView
            val imageView = a_2.K(view, missingId) as ImageView? ?: return@run null
            missingId = R.id.listView
            val listView = a_2.K(view, missingId) as RecyclerView? ?: return@run null
            missingId = R.id.headerView
            val headerView = a_2.K(view, missingId) as PUITextviewCard? ?: return@run null
            missingId = R.id.fieldView
            val fieldView = a_2.K(view, missingId) as PUITextviewTitlePage? ?: return@run null
            missingId = R.id.tvUserOptInTitle
            val tvUserOptInTitle = a_2.K(view, missingId) as TextView? ?: return@run null
            missingId = R.id.footerLayout
            val footerLayout = a_2.K(view, missingId) as ConstraintLayout? ?: return@run null
            // The inflated root is cast to ConstraintLayout and becomes binding.root, so a root of
            // another type throws ClassCastException here.
            DetailFormBinding(
                view as ConstraintLayout,
                actionButton,
                imageView,
                listView,
                headerView,
                fieldView,
                tvUserOptInTitle,
                footerLayout
            )
        } ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        setContentView(binding.root)

        // The extra must be present and hold a HashMap; a null result fails the non-null cast, and
        // a missing or non-Boolean opt-in key throws on the next cast.
        @Suppress("UNCHECKED_CAST") val extraData = intent.getSerializableExtra("extra-hashmap") as HashMap<String, Any>

        userOptInMarket = extraData["extra-user-opt-in-market"] as Boolean

        (binding.fieldView as TextView).text = getString(R.string.account_personal_data_privacy_title)
        binding.infoText.text = getString(R.string.account_personal_data_menu_title)
        binding.infoText.setBoldAllCaps()


        @Suppress("UNCHECKED_CAST") val serializable = intent.getSerializableExtra("extra-hashmap") as HashMap<String, Any>

        val initialState = serializable["extra-user-opt-in-market"] as Boolean

        // The form gets the same extra value as the baseline, so at start the two match and the
        // button comes up disabled.
        mUserOptInMarketForm = MarketOptInItems(this)
        mUserOptInMarketForm.isMarketOptIn = initialState

        mUserOptInMarketInfoFormAdapter = CompositeAdapter(this, mUserOptInMarketForm, this)

        (binding.listView as RecyclerView).layoutManager = LinearLayoutManager(this)
        (binding.listView as RecyclerView).adapter = mUserOptInMarketInfoFormAdapter

        (binding.headerView as PUIButtonSecondary).text = getString(R.string.account_data_menu_delete_data)
        // Must run after mUserOptInMarketForm is assigned, since it reads the form; calling it
        // earlier throws UninitializedPropertyAccessException.
        updateSaveButtonState()

        (binding.actionButton as PUITextviewCard).text = getString(R.string.account_data_policy_information)
        (binding.imageView as ImageView).setImageDrawable(getDrawable(R.drawable.shp_info))

        // Sends the current title and info texts as serializable extras, so the next screen shows
        // the same headings.
        binding.footerLayout.setOnClickListener { _ ->

            val hashMap = HashMap<String, Serializable>()
            hashMap[Extra.EXTRA_FIELD] = (binding.fieldView as TextView).text.toString()
            hashMap[Extra.EXTRA_SUB_TITLE] = binding.infoText.text.toString()

            IntentUtils.startMainActivity(
                this@ManageUserDataActivity,
                Screens(ScreenHints.TO_ACCOUNT_PERSONAL_DATA_INFO).value,
                hashMap
            )
        }


    }

    /**
     * Recomputes the button state each time this callback fires, picking up the form's current
     * opt-in value.
     */
    override fun userDataRefreshed() {
        updateSaveButtonState()
    }

    override fun refreshUserData(authToken: String?, refreshToken: String?) {
    }

    // The button is only active while the form differs from the value received at start
    private fun updateSaveButtonState() {
        val stateChanged = userOptInMarket != mUserOptInMarketForm.isMarketOptIn
        (binding.headerView as PUIButtonSecondary).isEnabled = stateChanged
        // The listener is only attached while enabled; once attached it stays, and each later
        // enabling call replaces it with an equivalent one.
        if ((binding.headerView as PUIButtonSecondary).isEnabled) {
            (binding.headerView as PUIButtonSecondary).setOnClickListener {
                val base: Activity = this@ManageUserDataActivity
                // Avoids committing a dialog fragment to an activity that is finishing or already
                // destroyed.
                if (base.isFinishing || base.isDestroyed) return@setOnClickListener

                val dialogHashMap = HashMap<String, Serializable>()
                dialogHashMap[ConfirmationDialog.EXTRA_MESSAGE] = base.getString(R.string.dialog_save_changes_message)
                dialogHashMap[ConfirmationDialog.EXTRA_CONFIRMATION_BUTTON_NAME] = base.getString(R.string.dialog_save_changes_button)
                dialogHashMap[ConfirmationDialog.EXTRA_CANCEL_BUTTON_NAME] = base.getString(R.string.dialog_back_button)

                val dialog = ConfirmationDialog()
                dialog.setArguments(dialogHashMap)
                dialog.setAction(ActionLambda(12, this))

                val fragmentManager: FragmentManager? = supportFragmentManager
                // A fragment that has not been added yet has a null tag, so the fallback key
                // "MessageDialog::ConfirmationDialog" is what normally gets used.
                val dialogTag = dialog.tag ?: ("MessageDialog::" + dialog.javaClass.simpleName)

                fragmentManager?.let {
                    // Skips showing when a fragment with that key is already in the manager, so
                    // repeated taps do not stack dialogs.
                    if (it.findFragmentByTag(dialogTag) == null) { dialog.show(it, dialogTag) }
                }
            }
        }
    }

}
