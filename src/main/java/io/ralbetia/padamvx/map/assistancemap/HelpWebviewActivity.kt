/*
 * Shows a help page in a WebView, with its title in the action bar, taking every input from a
 * serialized hash map in the launching intent. onCreate inflates the layout, wraps the WebView and
 * root in a LayoutBinding, reads the title, the URL and the optional result settings, and then
 * configures the WebView. JavaScript and overview mode are on, and pinch zoom works without
 * on-screen controls. A ProgressWebViewClient is attached, sharing a freshly created progress
 * dialog, before the page loads.
 */
package io.ralbetia.padamvx.map.assistancemap

import ui.navigation.BaseActivity
import android.os.Bundle
import android.webkit.WebView
import androidx.constraintlayout.widget.ConstraintLayout
import io.sentry.config.a_2
import java.util.HashMap
import dialogs.DialogUtils
import ui.binding.LayoutBinding
import webview.ProgressWebViewClient

class HelpWebviewActivity : BaseActivity() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override val screenName = "Activity_HELP_WEBVIEW"
    /**
     * The query ends with "url=", so a PDF address is appended to it as is; this prefix is used
     * only for URLs ending in ".pdf".
     */
    val viewerUrl = "https://docs.google.com/viewer?embedded=true&url="

    lateinit var binding: LayoutBinding

    /**
     * These three fields change only in onCreate, from optional map entries; they keep false and
     * null when an entry is absent or has another type.
     */
    var withResult = false
    var resultEndUrl: String? = null
    var resultStartUrl: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val view = layoutInflater.inflate(2131492934, null, false)
        val contentView = a_2.K(view, 2131297963) as WebView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(2131297963)
            )
        val root = view as ConstraintLayout
        binding = LayoutBinding(2, contentView, root)
        setContentView(root)

        val hashmap =
            intent.getSerializableExtra("extra-hashmap") as HashMap<String, Any>

        // Title and URL are required: a missing or non-String value throws on these casts, while
        // the three result keys use safe casts.
        val title: String = hashmap["extra-page-title"] as String
        val url: String = hashmap["extra-url"] as String
        (hashmap["with-result"] as? Boolean)?.let { withResult = it }
        (hashmap["result-end-url"] as? String)?.let { resultEndUrl = it }
        (hashmap["result-start-url"] as? String)?.let { resultStartUrl = it }

        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.title = title

        val progressDialog = DialogUtils.createProgressDialog(this)

        (binding.contentView as WebView).apply {
            invalidate()
            settings.javaScriptEnabled = true
            settings.loadWithOverviewMode = true
            settings.builtInZoomControls = true
            settings.displayZoomControls = false
        }

        // The client gets this activity and the dialog created above, so page loading and the
        // dialog are tied together.
        val webviewClient = ProgressWebViewClient(this, progressDialog)
        (binding.contentView as WebView).webViewClient = webviewClient

        // PDF documents are shown through the embedded online viewer
        if (url.endsWith(".pdf")) {
            var newUrl = viewerUrl
            newUrl += url
            (binding.contentView as WebView).loadUrl(newUrl)
        } else {
            (binding.contentView as WebView).settings.useWideViewPort = true
            (binding.contentView as WebView).loadUrl(url)
        }

    }
}
