/*
 * Builds an about screen that lists service information, contact options and legal links for the
 * current territory and session. onCreateView inflates the layout and wraps its views in a
 * binding. onStart rebuilds the lists on every start from AppSession territory defaults and
 * metadata, then fills two recycler views, the contact button and a footer line. onItemClick reads
 * the clicked view's tag and opens a legal URL, shows the refund sheet, or opens an info page in a
 * web view. The URL fields, infoEntries and refundSheet are written in onStart and read in
 * onItemClick, so clicks depend on onStart having run first.
 */
package app.serviceinfo

import analytics.AnalyticsCategory
import ui.navigation.BaseFragment
import ui.navigation.Navigator
import app.binding.PhoneNumberFormBinding
import app.calendar.ClickDispatcher
import app.config.PhoneContact
import app.decoration.DividerDecoration
import analytics.EventType
import app.info.InfoEntry
import app.items.InfoItem
import app.items.ItemAdapter
import app.items.LegalLink
import app.navigation.onNavigate
import app.refund.RequirementCounterView
import app.session.ServiceLocator
import app.session2.AppSession
import com.google.android.material.bottomsheet.BottomSheetDialog as SheetDialog
import text.StringFormatter
import org.joda.time.DateTime as TimeSourceImpl
import org.joda.time.ReadableInstant as TimeSource
import app.ui.util2.ComposeUtils

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior

import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonSecondaryOutlined
import io.ralbetia.ralbetia_android_design_system_module.pui2.puitextview.PUITextviewTitle

import io.sentry.config.a_2
import io.ralbetia.padamvx.R

import java.util.HashMap
import java.util.TreeMap

class ServiceInformationFragment: BaseFragment() {
    /**
     * Built fresh on each onStart from infoEntries in sorted key order and handed to the first
     * ItemAdapter.
     */
    private lateinit var mServiceInformationItemList: ArrayList<InfoItem>
    private var addressInfo: String? = null
    private var scheduleInfo: String? = null
    private var designInfo: String? = null
    private var ticketingInfo: String? = null
    private var equipmentInfo: String? = null
    private var onboardingPaymentInfo: String? = null
    /**
     * Set only when the territory has refund policies, which is the same condition that adds the
     * refund tag, so a refund click finds it non-null.
     */
    private var refundSheet: RequirementCounterView? = null

    private var binding: PhoneNumberFormBinding? = null
    var appName: String? = null

    private var emailAddress: String? = null
    private var legalTermsUrl: String? = null
    private var cguUrl: String? = null
    private var contactFormUrl: String? = null
    /**
     * Replaced by the metadata list on each onStart rather than copied into.
     */
    private var phoneContacts = ArrayList<PhoneContact>()

    /**
     * Keyed by the same tag strings that onItemClick matches against view tags. Each onStart adds
     * or replaces entries by tag and never clears the map, so a tag set on an earlier start stays
     * present.
     */
    private val infoEntries = HashMap<String, InfoEntry>()
    private lateinit var mLegalTermsList: ArrayList<LegalLink>
    /**
     * Cleared at the start of each onStart's contact pass so repeated starts do not add duplicate
     * contacts.
     */
    val contactItems = ArrayList<ContactItem>()

    private var privacyUrl: String? = null

    val screenName = AnalyticsCategory.ABOUT.value

    /**
     * Every lookup result is null-checked. Both guideline lookups run only for that check and are
     * not kept.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.phone_number_form_panel, container, false)
        // Bind all views from the layout; a missing view fails with its resource name
        val btnContact: PUIButtonSecondaryOutlined = a_2.K<PUIButtonSecondaryOutlined>(view, R.id.btn_contact) ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.btn_contact))
        a_2.K<Guideline>(view, R.id.guideline15) ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.guideline15))
        a_2.K<Guideline>(view, R.id.guideline16) ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.guideline16))
        val recyclerViewContactItem: RecyclerView = a_2.K<RecyclerView>(view, R.id.recycler_view_contact_item) ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.recycler_view_contact_item))
        val titleView: RecyclerView = a_2.K<RecyclerView>(view, R.id.description) ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.description))
        val submitButton: TextView = a_2.K<TextView>(view, R.id.title) ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.title))
        val tvContactTitle: PUITextviewTitle = a_2.K<PUITextviewTitle>(view, R.id.tv_contact_title) ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tv_contact_title))
        val tvInfoTitle: PUITextviewTitle = a_2.K<PUITextviewTitle>(view, R.id.tv_info_title) ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tv_info_title))
        // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
        val rootView = view as ConstraintLayout
        binding = PhoneNumberFormBinding(rootView, btnContact, recyclerViewContactItem, titleView, submitButton, tvContactTitle, tvInfoTitle, 7)
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here stops the fragment from holding views after they are
        // destroyed. onStart reads it with !!, so it relies on a new view having been created.
        binding = null
    }

    /**
     * Runs on every start, so all derived fields and lists are recomputed from the current session
     * each time the screen becomes visible.
     */
    override fun onStart() {
        super.onStart()

        appName = "DemoBus"

        val defaultInfo = AppSession.currentTerritory.defaultInfo

        addressInfo =
                defaultInfo.address

        // Schedule and design prefer the session metadata and fall back to the territory default
        // only when the metadata string is empty. The address always comes from the territory
        // default.
        val metadata = AppSession.holder.metadata
        scheduleInfo =
                if (metadata.schedule.isNotEmpty()) {
                    metadata.schedule
                } else {
                    AppSession.currentTerritory.defaultInfo.schedule
                }

        designInfo =
                if (metadata.design.isNotEmpty()) {
                    metadata.design
                } else {
                    AppSession.currentTerritory.defaultInfo.design
                }

        ticketingInfo = metadata.ticketing
        equipmentInfo = metadata.equipment
        onboardingPaymentInfo = AppSession.currentTerritory.onboarding.payment.paymentText

        if (ComposeUtils.isNotNullOrEmpty(addressInfo)) {
            // Each info section is added only when its text is non-null and non-empty. The numeric
            // part of each tag fixes its place after sorting.
            infoEntries["tag-service-information-1-information"] = InfoEntry(getString(R.string.service_info_information_label), addressInfo!!, getString(R.string.global_page_view_about))
        }

        if (ComposeUtils.isNotNullOrEmpty(scheduleInfo)) {
            infoEntries["tag-service-information-2-schedule"] = InfoEntry(getString(R.string.service_info_schedule_label), scheduleInfo!!, getString(R.string.global_page_view_schedules))
        }
        if (ComposeUtils.isNotNullOrEmpty(designInfo)) {
            infoEntries["tag-service-information-3-design"] = InfoEntry(getString(R.string.service_info_critical_point_label), designInfo!!, getString(R.string.global_page_view_sensitive_area))
        }
        if (ComposeUtils.isNotNullOrEmpty(ticketingInfo)) {
            infoEntries["tag-service-information-4-ticketing"] = InfoEntry(getString(R.string.service_info_ticketing_label), ticketingInfo!!, getString(R.string.global_page_view_tickets))
        }
        if (ComposeUtils.isNotNullOrEmpty(equipmentInfo)) {
            infoEntries["tag-service-information-5-equipment"] = InfoEntry(getString(R.string.service_info_equipment_label), equipmentInfo!!, getString(R.string.global_page_view_equipment))
            getString(R.string.service_info_equipment_label)
            getString(R.string.global_page_view_equipment)
        }
        if (ComposeUtils.isNotNullOrEmpty(onboardingPaymentInfo)) {
            infoEntries["tag-service-information-6-onboard-payment"] = InfoEntry(getString(R.string.onboarding_payment), onboardingPaymentInfo!!, getString(R.string.global_payment))
        }
        // The refund entry carries an empty string as its second argument and is handled by its
        // own branch in onItemClick rather than by the web view lookup.
        if (AppSession.currentTerritory.refundPolicies.isNotEmpty()) {
            infoEntries["tag-refund-policy"] = InfoEntry(getString(R.string.onboarding_refund_title), "", getString(R.string.global_refund_policy))
            refundSheet = RequirementCounterView(requireContext())
        }

        phoneContacts = AppSession.holder.metadata.phoneContacts
        emailAddress = AppSession.holder.metadata.email
        contactFormUrl = AppSession.holder.metadata.contactForm

        contactItems.clear()
        if (phoneContacts.isNotEmpty()) {
            for (i in 0 until (phoneContacts.size)) {
                // A display name that is empty or equals "default" in any letter case, such as
                // "Default", gets the generic phone label. Any other name is inserted into the
                // formatted label.
                val tel = if (phoneContacts[i].displayName.isEmpty() || phoneContacts[i].displayName.equals("default", true)) {
                    getString(R.string.phone_number_label)
                } else {
                    StringFormatter.format(getString(R.string.phone_number_default), phoneContacts[i].displayName)
                }

                contactItems.add(ContactItem(tel, phoneContacts[i].phoneNumber, ContactType.PHONE))
            }
        }

        // Email and contact form entries follow all phone entries, so phone contacts always come
        // first in contactItems.
        if (ComposeUtils.isNotNullOrEmpty(emailAddress)) {
            contactItems.add(ContactItem(getString(R.string.email_label), emailAddress.toString(), ContactType.EMAIL))
        }

        if (ComposeUtils.isNotNullOrEmpty(contactFormUrl)) {
            contactItems.add(ContactItem(getString(R.string.contact_form_label), contactFormUrl.toString(), ContactType.CONTACT_FORM))
        }


        cguUrl = AppSession.holder.metadata.cguUrl
        legalTermsUrl = AppSession.holder.metadata.legalTerms
        privacyUrl = AppSession.holder.metadata.privacyUrl

        // The TreeMap copy orders entries by key string. For example, "tag-refund-policy" sorts
        // before every "tag-service-information-…" key because 'r' < 's', so refund appears at the
        // top of the list.
        val sortedMap: Map<String, InfoEntry> = TreeMap(infoEntries)

        mServiceInformationItemList = ArrayList()

        // The key is passed as the first InfoItem argument, and onItemClick compares view tags
        // against these same strings.
        for ((key, value) in sortedMap) {
            if (value != null) {
                mServiceInformationItemList.add(InfoItem(key, requireActivity().getDrawable(R.drawable.ic_chevron_right_color), value.title))
            }
        }


        // for legal urls
        mLegalTermsList = ArrayList()

        // Each legal link is added only when its URL is present. The tags here must match the
        // branches in onItemClick.
        if (ComposeUtils.isNotNullOrEmpty(cguUrl)) {
            mLegalTermsList.add(LegalLink("tag-cgu", getString(R.string.cgu_label)))
        }
        if (ComposeUtils.isNotNullOrEmpty(legalTermsUrl)) {
            mLegalTermsList.add(LegalLink("tag-legal-terms", getString(R.string.legal_terms_label)))
        }
        if (ComposeUtils.isNotNullOrEmpty(privacyUrl)) {
            mLegalTermsList.add(LegalLink("tag-privacy-policy", getString(R.string.privacy_policy_label)))
        }

        // The safe call skips logging when no tracker is registered. The log runs on every start.
        ServiceLocator.tracker?.logActionOnCurrentService(screenName, EventType.CLICK)

        // Throws if onStart runs while no view binding exists.
        with(binding!!) {
            // set service information list
            if (mServiceInformationItemList.isEmpty()) {
                ComposeUtils.goneView(tvInfoTitle)
                ComposeUtils.goneView(recyclerViewContactItem)
            } else {
                ComposeUtils.showView(tvInfoTitle)
                ComposeUtils.showView(recyclerViewContactItem)
                tvInfoTitle.text = getString(R.string.service_information_label)
                recyclerViewContactItem.layoutManager = LinearLayoutManager(requireActivity())
                recyclerViewContactItem.adapter = ItemAdapter(requireActivity(), this@ServiceInformationFragment, mServiceInformationItemList, 0)
            }

            // With no phone, email or form entry, both the contact title and the button are
            // hidden.
            if (contactItems.isEmpty()) {
                ComposeUtils.goneView(tvContactTitle)
                ComposeUtils.goneView(btnContact)
            } else {
                ComposeUtils.showView(tvContactTitle)
                ComposeUtils.showView(btnContact)
                tvContactTitle.text = getString(R.string.contact_us_label)
                btnContact.text = getString(R.string.contact_method_label)
                btnContact.setOnClickListener(ClickDispatcher(18, this@ServiceInformationFragment))
            }

            // set legal urls list
            if ((titleView as RecyclerView).itemDecorationCount == 0) (titleView as RecyclerView).addItemDecoration(DividerDecoration(requireActivity().getDrawable(R.drawable.divider_grey_2dp)!!))
            (titleView as RecyclerView).layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
            (titleView as RecyclerView).adapter = ItemAdapter(requireActivity(), this@ServiceInformationFragment, mLegalTermsList, 1)
            // The footer uses the calendar year of the current instant in the default time zone,
            // read through the instant's own chronology.
            val now: TimeSource = TimeSourceImpl()
            // The year is formatted into the footer string together with appName.
            val currentYear = now.chronology.year().get(now.millis)
            (submitButton as TextView).text = StringFormatter.format(requireContext().getString(R.string.reservation_made), appName, currentYear)
        }
    }

    /**
     * showAdsIfAllowed runs before the superclass handler.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        showAdsIfAllowed()
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Dispatches on the clicked view's tag. The three legal tags, the refund tag, and any key
     * present in infoEntries each lead to an action. Other tags do nothing.
     */
    fun onItemClick(view: View) {
        if (view.tag == "tag-cgu") {
            val url = cguUrl
            if (url != null) {
                val ctx = requireActivity()
                // validate
                if (URLUtil.isValidUrl(url)) {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    // Starts only when some installed activity can handle the view intent. If none
                    // can, the click has no effect and shows no message.
                    if (intent.resolveActivity(ctx.packageManager) != null) {
                        intent.data = Uri.parse(url)
                        ctx.startActivity(intent)
                    }
                } else {
                    // Reached when URLUtil rejects the URL. A null URL skips this branch entirely
                    // and shows no message.
                    Toast.makeText(ctx, "L'url n'est pas valide !", Toast.LENGTH_SHORT).show()
                }
            }
        } else if (view.tag == "tag-legal-terms") {
            val url = legalTermsUrl
            if (url != null) {
                val ctx = requireActivity()
                if (URLUtil.isValidUrl(url)) {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    if (intent.resolveActivity(ctx.packageManager) != null) {
                        intent.data = Uri.parse(url)
                        ctx.startActivity(intent)
                    }
                } else {
                    Toast.makeText(ctx, "L'url n'est pas valide !", Toast.LENGTH_SHORT).show()
                }
            }
        } else if (view.tag == "tag-privacy-policy") {
            val url = privacyUrl
            if (url != null) {
                val ctx = requireActivity()
                if (URLUtil.isValidUrl(url)) {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    if (intent.resolveActivity(ctx.packageManager) != null) {
                        intent.data = Uri.parse(url)
                        ctx.startActivity(intent)
                    }
                } else {
                    Toast.makeText(ctx, "L'url n'est pas valide !", Toast.LENGTH_SHORT).show()
                }
            }
        } else if (view.tag == "tag-refund-policy") {
            // Throws if the sheet was never created. onStart creates it under the same condition
            // that adds the refund tag, so this branch normally finds it set.
            val sheetDialog = refundSheet!!.sheetDialog as SheetDialog
            sheetDialog.show()
            val bottomSheetInternal = sheetDialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
            // State 3 is BottomSheetBehavior's expanded state, so the sheet opens at full height
            // rather than peeking.
            BottomSheetBehavior.from(bottomSheetInternal).setState(3)
        } else {
            // Info entries are looked up by tag. A tag with no entry, such as one removed from the
            // layout, is ignored.
            val attr = infoEntries[view.tag]
            if (attr != null) {
                val args: HashMap<String, String> = HashMap()
                args["extra-page-title"] = attr.title
                args["extra-url"] = attr.url
                // The entry's title and url go to the web view as extras under the two keys above.
                // The label is then logged as an action for this screen.
                onNavigate(Navigator.WEB_VIEW, args)
                ServiceLocator.tracker?.logAction(screenName, attr.label, null, null)
            }
        }
    }
}
