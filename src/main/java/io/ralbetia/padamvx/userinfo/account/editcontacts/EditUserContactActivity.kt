/*
 * Shows and edits the current customer's contacts, fetching them from the backend each time the
 * screen is created or resumed. loadContacts sends a GET for the customer's contacts and hands the
 * same loading dialog to both the success and the failure callbacks. setupRecyclerView lists the
 * contacts array vertically, and updateNotifyButton sets up the notify button from how many
 * contacts the list holds.
 */
package io.ralbetia.padamvx.userinfo.account.editcontacts

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.ResponseParser
import app.api.parse.HttpMethod
import ui.navigation.BaseActivity
import app.binding.PhoneNumberFormBinding
import app.contacts.ContactsErrorCallback
import app.contacts.NotifyClickListener
import app.contacts.ScreenTracked
import dialogs.LoadingDialog as DialogBuilder
import app.home2.CompositeAdapter
import dialogs.DialogUtils
import app.api.parse.BackendApi
import android.widget.TextView
import app.session.ServiceLocator
import app.ui.callbacks.DispatchLambda
import app.ui.callbacks.ErrorHandler
import app.ui.util2.goneView
import app.ui.util2.showView
import app.utils.ContextProvider
import app.model.User as PCustomer
import io.ralbetia.padamvx.R
import java.util.ArrayList

class EditUserContactActivity : BaseActivity(3, false), ScreenTracked {

    private lateinit var binding: PhoneNumberFormBinding
    override val screenName = "Activity_EDIT_USER_CONTACT"

    /**
     * Starts empty. Both setupRecyclerView and updateNotifyButton read this list.
     */
    var contacts: ArrayList<Any?> = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PhoneNumberFormBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setColoredTitle(getString(R.string.edit_contact_panel_title))
        (binding.subtitleView as TextView).text = getString(R.string.phone_contact_help_subtitle)
        binding.footerView.setTooltipText(ContextProvider.appContext().getString(R.string.phone_contact_help_content))
        loadContacts()
    }

    /**
     * Reuses a given dialog or creates one. The path is the customers/<id>/contacts/ pattern
     * filled with the current customer's id. A current customer that is not a User makes the cast
     * throw.
     */
    fun loadContacts(loading: DialogBuilder? = null) {
        val progressDialog = loading ?: DialogUtils.createLoadingDialog(this)
        val onContactsLoaded = DispatchLambda(progressDialog, 6, this)
        val onLoadFailed = ContactsErrorCallback(progressDialog, this, 1)
        BackendApi.sendQueryRequest(
            ServiceLocator.api,
            HttpMethod.GET,
            "customers/%s/contacts/".format((ServiceLocator.currentCustomer as PCustomer).id),
            success = ResponseParser(22, onContactsLoaded),
            failure = ErrorHandler(onLoadFailed, 14)
        )
    }

    /**
     * Fetches the contacts again each time the screen comes back to the foreground.
     */
    override fun onResume() {
        loadContacts()
        super.onResume()
    }

    companion object {

        const val DEFAULT_VALUE = 0
    }

    fun setupRecyclerView() {
        val recyclerViewLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.contactList.layoutManager = recyclerViewLayoutManager
        val recyclerAdapter = CompositeAdapter(this, contacts, this)
        binding.contactList.adapter = recyclerAdapter
    }

    fun updateNotifyButton() {
        // With two or more contacts the notify button is hidden. Its listener gets the size plus
        // one: one contact gives 2, and an empty list gives 1.
        if (contacts.size >= 2) {
            binding.buttonNotifyContact.goneView()
        } else {
            binding.buttonNotifyContact.showView()
        }
        (binding.submitButton as TextView).text = getString(R.string.generic_add_label)
        binding.buttonNotifyContact.setOnClickListener(NotifyClickListener(this, contacts.size + 1, 0))
    }
}
