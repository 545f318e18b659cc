/*
 * Edits or creates a notify contact. onCreate reads the name, email, uuid and count id from the
 * "extra-hashmap" intent extra, builds the view binding and puts a NameForm and an EmailForm into
 * two RecyclerViews through CompositeAdapter. A non-empty uuid marks an existing contact: both
 * forms are prefilled with its values and the update title is shown. An empty uuid prefills only
 * the name, with a numbered label, and shows the create title. Each input change re-runs
 * updateValidateButton, which enables the validate button only while both fields pass its checks,
 * and clicks on that button go to a ClickDispatcher built with this activity.
 */
package io.ralbetia.padamvx.userinfo.account.editcontacts.editusernotifycontact

import forms.EmailForm
import forms.NameForm

import app.binding.ItemToggleBinding

import ui.navigation.BaseActivity

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.calendar.ClickDispatcher
import app.home2.CompositeAdapter
import app.ui.util2.ComposeUtils
import text.StringFormatter
import io.ralbetia.padamvx.R
import ui.TrackedScreen

import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonPrimary
import io.ralbetia.ralbetia_android_design_system_module.puitextview.PUITextviewTitlePage

class EditUserNotifyContactActivity :
    BaseActivity(3, false),
    TrackedScreen {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override val logTag: String
        get() = "Activity_EDIT_USER_NOTIFY_CONTACT"

    /**
     * onCreate uses cardView as the validate button, titleText and subtitleText as the name and
     * email lists, and linkView as the page title, so these names do not match the views they
     * hold.
     */
    private lateinit var binding: ItemToggleBinding

    /**
     * These are set only in onCreate, and reading them before that throws
     * UninitializedPropertyAccessException, so onInputChanged must not run earlier.
     */
    lateinit var mUserEditNotifyContactNameForm: NameForm
    lateinit var mUserEditNotifyContactEmailForm: EmailForm
    private lateinit var mUserEditNotifyContactNameFormAdapter: CompositeAdapter
    private lateinit var mUserEditNotifyContactEmailFormAdapter: CompositeAdapter

    /**
     * The empty defaults are replaced from the intent extras in onCreate, where an empty uuid
     * means a new contact.
     */
    private var notifyContactName = ""
    private var notifyContactEmail = ""
    private var notifyContactUuid = ""

    /** The id of the contact edited, "" for a new one (as the save click reads it). */
    val customerContactUuid: String
        get() = notifyContactUuid
    /**
     * Overwritten from the extras and used to number the name label, both in the form and as the
     * new-contact prefill.
     */
    private var notifyContactCountId = 1

    override fun onInputChanged() {
        updateValidateButton()
    }

    private fun updateValidateButton() {
        if (mUserEditNotifyContactNameForm.text.isNotEmpty() &&
            mUserEditNotifyContactEmailForm.text.isNotEmpty() &&
            mUserEditNotifyContactEmailForm.text.contains("@") &&
            mUserEditNotifyContactEmailForm.text.contains(".")
        ) {
            ComposeUtils.enableView(binding.cardView)
        } else {
            ComposeUtils.disableView(binding.cardView)
        }
    }

    override fun onFormAction(action: String, value: String) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        /** Initializing view binding */
        val view = layoutInflater.inflate(R.layout.activity_edit_user_notify_contact, null, false)
        // Returning Nothing lets each `?: missingView(id)` give a non-null view, and creation
        // stops with the resource name of the first id that yields null.
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        val validateButton = io.sentry.config.a_2.K<PUIButtonPrimary>(view, R.id.btnUserEditNotifyContactValidate)
            ?: missingView(R.id.btnUserEditNotifyContactValidate)
        val nameRecycler = io.sentry.config.a_2.K<RecyclerView>(view, R.id.rvUserEditNotifyContactFirstname)
            ?: missingView(R.id.rvUserEditNotifyContactFirstname)
        val emailRecycler = io.sentry.config.a_2.K<RecyclerView>(view, R.id.rvUserEditNotifyContactMail)
            ?: missingView(R.id.rvUserEditNotifyContactMail)
        // The description view is only required to exist and is not kept in the binding.
        if (io.sentry.config.a_2.K<TextView>(view, R.id.tvUserEditNotifyContactDescription) == null) {
            missingView(R.id.tvUserEditNotifyContactDescription)
        }
        val titlePage = io.sentry.config.a_2.K<PUITextviewTitlePage>(view, R.id.tvUserEditNotifyContactTitle)
            ?: missingView(R.id.tvUserEditNotifyContactTitle)
        val layout = view as ConstraintLayout
        binding = ItemToggleBinding(layout, validateButton, emailRecycler, nameRecycler as View, titlePage, 4)

        /** Getting data from Intent extra */
        val object_hashmap = intent.getSerializableExtra("extra-hashmap") as HashMap<*, *>
        // Each cast throws if its key is absent or holds another type, so callers must send all
        // four entries, with the count id as an Int.
        notifyContactName = object_hashmap["extra-notify-contact-name"] as String
        notifyContactEmail = object_hashmap["extra-notify-contact-email"] as String
        notifyContactUuid = object_hashmap["extra-notify-contact-uuid"] as String
        notifyContactCountId = object_hashmap["extra-notify-contact-count-id"] as Int

        // The content view is set before the forms and adapters are attached to the lists below.
        setContentView(layout)
        mUserEditNotifyContactEmailForm = EmailForm(this)
        mUserEditNotifyContactNameForm =
            NameForm(StringFormatter.appendNumber(getString(R.string.notify_person), notifyContactCountId))

        /* Setting up title text */
        (binding.linkView as TextView).setText(getString(R.string.edit_contact))

        /* Initializing Firstname form */
        mUserEditNotifyContactNameFormAdapter = CompositeAdapter(this, mUserEditNotifyContactNameForm, this)
        (binding.titleText as RecyclerView).layoutManager = LinearLayoutManager(this)
        (binding.titleText as RecyclerView).adapter = mUserEditNotifyContactNameFormAdapter

        /* Initializing email form */
        mUserEditNotifyContactEmailFormAdapter = CompositeAdapter(this, mUserEditNotifyContactEmailForm, this)
        (binding.subtitleText as RecyclerView).layoutManager = LinearLayoutManager(this)
        (binding.subtitleText as RecyclerView).adapter = mUserEditNotifyContactEmailFormAdapter

        /** Setting initial text if it is an edition */
        if (notifyContactUuid != "") {
            // Editing keeps the stored name and email exactly as received, without the numbered
            // label.
            notifyContactName?.let { mUserEditNotifyContactNameForm.text = it }
            notifyContactEmail?.let { mUserEditNotifyContactEmailForm.text = it }
        } else {
            // A new contact gets the same numbered label that the name form was built with.
            mUserEditNotifyContactNameForm.text =
                StringFormatter.appendNumber(getString(R.string.notify_person), notifyContactCountId)
        }

        /* Setting up validate button */
        val buttonText = getString(R.string.validate)
        (binding.cardView as TextView).setText(buttonText)
        updateValidateButton()
        val clickListener = ClickDispatcher(11, this)
        binding.cardView.setOnClickListener(clickListener)

        // Uses the same uuid test as the prefill, so the title and the form contents always agree
        // on edit versus create.
        if (notifyContactUuid != "") {
            setToolbarTitle(getString(R.string.email_contact_update_title))
        } else {
            setToolbarTitle(getString(R.string.email_contact_create_title))
        }
    }
}
