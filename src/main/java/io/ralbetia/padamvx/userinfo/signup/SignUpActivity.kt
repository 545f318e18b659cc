/*
 * A sign-up screen that inflates a layout with one container and wraps it in a TwoPaneBinding. The
 * container, together with the email and password from the intent's "extra-hashmap" extra, goes to
 * a presenter imported as ItemHolder. The activity implements SignUpView so the presenter can call
 * navigateAfterSignUp, which routes to territory choice or home. The presenter is disposed in both
 * onStop and onDestroy.
 */
package io.ralbetia.padamvx.userinfo.signup

import analytics.AnalyticsCategory
import tracking.Tracker
import ui.navigation.BaseActivity
import ui.navigation.Navigator
import app.session.ServiceLocator
import app.binding.TwoPaneBinding
import dialogs.DialogUtils
import extensions.hasMoreThanOne
import app.session2.AppSession
import app.signup.SignUpView as ItemHolder
import signupform.SignUpView
import android.os.Bundle
import android.widget.LinearLayout

class SignUpActivity : BaseActivity(true, true), SignUpView {
    override val screenName = "Activity_SIGN_UP"
    val screenEventName = AnalyticsCategory.SIGN_UP.toEventName()

    private lateinit var binding: TwoPaneBinding
    private var presenter: ItemHolder? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(2131492927, null, false)
        val viewSignUp = io.sentry.config.a_2.K(view, 2131297944) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131297944))
        val root = view as LinearLayout
        binding = TwoPaneBinding(root, viewSignUp, 0)
        setContentView(root)
        // The `!!` throws if the activity's theme provides no action bar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        (intent.getSerializableExtra("extra-hashmap") as HashMap<String, Any>).let { map ->

            val email = map["extra-email"] as String
            // Both casts throw if the extra is absent or either key is missing or non-String.
            val password = map["extra-password"] as String

            ServiceLocator.tracker?.let { Tracker.trackScreen(it, screenEventName) }

            presenter = ItemHolder(this, binding.viewSignUp, this, email, password)
        }
    }

    override fun navigateAfterSignUp() {
        // Territory choice is shown only when there are several territories and the current
        // territory key is non-empty. With a single territory, the user goes straight home.
        if (AppSession.territories.hasMoreThanOne() && !AppSession.currentTerritory.isKeyEmpty()) {
            val hashMap = HashMap<String, Any>()
            hashMap["extra-is-from-signup"] = true
            DialogUtils.navigate(Navigator.TERRITORY_CHOICE, this, hashMap)
        } else {
            DialogUtils.navigate(Navigator.HOME, this, null)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter?.dispose()
    }

    override fun onStop() {
        super.onStop()
        presenter?.dispose()
    }
}
