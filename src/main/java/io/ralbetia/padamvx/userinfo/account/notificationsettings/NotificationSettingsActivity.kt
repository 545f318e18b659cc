/*
 * Activity screen that lists the current customer's notification preferences and shows a warning
 * while the system has push notifications disabled for the app. onCreate only inflates and
 * validates the layout. All content work happens in onResume, which also runs again after the user
 * comes back from the system settings page opened by the warning. Each resume re-reads the system
 * notification state, toggles the warning, and sends a GET for the preferences behind a loading
 * dialog. On success, showPreferences installs a fresh adapter over the parsed list.
 */
package io.ralbetia.padamvx.userinfo.account.notificationsettings

import androidx.core.app.NotificationManagerCompat
import app.api.parse.BackendApi
import app.api.parse.HttpMethod
import app.api.parse.ResponseParser
import app.model.Cart
import settings.NotificationSettingsView
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import ui.navigation.BaseActivity
import app.binding.ButtonRowBinding
import dialogs.DialogUtils
import extensions.gone
import extensions.visible
import app.model.User as PCustomer
import io.ralbetia.padamvx.R
import io.sentry.config.a_2
import app.session.ServiceLocator
import views.TaggedView

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

class NotificationSettingsActivity : BaseActivity(3, false), TaggedView {

    /**
     * Starts as true until the first onResume replaces it with the system's answer.
     */
    private var pushNotificationsEnabled = true

    private val tag = "Activity_NOTIFICATION_SETTINGS"

    override fun getTag(): String { return tag}

    private lateinit var binding: ButtonRowBinding


    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // Every required view must be present; the first missing one is reported by its resource name
        val view = layoutInflater.inflate(R.layout.activity_notification_settings, null, false)
        var missingId = R.id.clPushWarning
        binding = run {
            // Only clPushWarning, rvNotificationPreferences and textView are kept; the other
            // lookups just confirm that the view exists, and missingId names the first one that is
            // absent.
            val clPushWarning = a_2.K(view, missingId) as ConstraintLayout? ?: return@run null
            missingId = R.id.clPushWarningContent
            if (a_2.K(view, missingId) as ConstraintLayout? == null) return@run null
            missingId = R.id.ivPushWarning
            if (a_2.K(view, missingId) as ImageView? == null) return@run null
            missingId = R.id.llNotificationSettings
            if (a_2.K(view, missingId) as LinearLayout? == null) return@run null
            missingId = R.id.rvNotificationPreferences
            val rvNotificationPreferences = a_2.K(view, missingId) as RecyclerView? ?: return@run null
            missingId = R.id.textView
            val textView = a_2.K(view, missingId) as TextView? ?: return@run null
            missingId = R.id.tvPushWarningTitle
            if (a_2.K(view, missingId) as TextView? == null) return@run null
            missingId = R.id.tvPushWarningMessage
            if (a_2.K(view, missingId) as TextView? == null) return@run null
            // The inflated root is cast to NestedScrollView, so a layout with a different root
            // type throws ClassCastException here.
            ButtonRowBinding(view as NestedScrollView, clPushWarning, rvNotificationPreferences, textView)
        } ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        setContentView(binding.getRoot())

    }

    override fun onResume() {

        super.onResume()
        // Read on every resume rather than once, so a change made in system settings shows up when
        // the user returns.
        pushNotificationsEnabled = NotificationManagerCompat.from(this).areNotificationsEnabled()

        supportActionBar?.setTitle(R.string.account_menu_notification_settings_title)
        (binding.textView as TextView).text = getString(R.string.account_notification_push_settings_title)

        // The warning is only shown while push notifications are disabled for the app
        if (pushNotificationsEnabled) {
            binding.clPushWarning.gone()
        } else {
            binding.clPushWarning.visible()
        }

        // Re-set on each resume, replacing the previous listener; it has effect only while the
        // warning is visible.
        binding.clPushWarning.setOnClickListener {
            // Opens the system notification settings page for this app's package.
            val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
            startActivity(intent)
        }

        // The dialog is dismissed in both the success and the failure callback, so it never
        // outlives the request.
        val loadingDialog = DialogUtils.showLoadingDialog(this)

        // The request is sent on every resume, so the list reloads after each return; for a
        // customer id of 42 the path is "customers/42/notification-preferences/".
        BackendApi.sendQueryRequest(
            ServiceLocator.getApi(),
            HttpMethod.GET,
            String.format("customers/%s/notification-preferences/", (ServiceLocator.currentCustomer as PCustomer).id),
            success = ResponseParser(4) { preferences -> loadingDialog.dismiss(); showPreferences(preferences as List<Cart>) },
            failure = { _, _, _ -> loadingDialog.dismiss() }
        )

    }

    /** Lists the preferences loaded, a row of channel switches a notification group. */
    private fun showPreferences(preferences: List<Cart>) {
        val list = binding.content as RecyclerView
        // A new layout manager and adapter are set on each successful load, replacing the ones
        // from the previous resume.
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = preferences.size

            // Each holder wraps a bare vertical LinearLayout; its content is built at bind time.
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
                object : RecyclerView.ViewHolder(LinearLayout(parent.context).apply { orientation = LinearLayout.VERTICAL }) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val row = holder.itemView as LinearLayout
                // Recycled rows still hold the children of their previous position, so they are
                // cleared before NotificationSettingsView receives the row.
                row.removeAllViews()
                NotificationSettingsView(this@NotificationSettingsActivity, preferences[position], row)
            }
        }
    }

}
