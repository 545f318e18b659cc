/*
 * Hosts two forms inflated into a single bottom-sheet binding and switches between them by
 * changing their visibility. Construction builds both forms with this view as their callbacks,
 * routes the close button and every dismissal to listener.onCancel, and shows the first form
 * before setting the content view. Each switch updates the analytics screen name, and going to
 * sign-up copies any non-blank e-mail and password over. Completed sign-in and sign-up dismiss the
 * sheet, show the server message and then notify the listener. Nothing is visible until viewEnd or
 * showSheet is called.
 */
package app.signin.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import analytics.AnalyticsCategory
import tracking.Tracker as AnalyticsTracker
import analytics.EventType
import app.databinding.DialogSignInBinding
import androidx.fragment.app.FragmentActivity as HostActivity
import app.model.User
import app.session.ServiceLocator
import app.signin.SignInCallbacks
import app.screen.SignInScreen as SignInForm
import app.signup.SignUpCallbacks
import app.signup.SignUpView
import app.picker.ScrollViewAccessibilityDelegate
import app.ui.listener.ScrollListener
import app.ui.util2.goneView
import app.ui.util.hasText
import app.ui.util2.showView
import app.util.JsonUtils
import text.StringFormatter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Bottom sheet that switches between the sign-in and the sign-up form.
 */
class SignInView(
    val context: Context,
    private val listener: SignInEvents,
    private val values: Boolean = false,
) : SignInCallbacks, SignUpCallbacks {
    private var mode: Int = 0

    // Screen name reported to analytics for the form currently shown.
    private var currentScreen = AnalyticsCategory.SIGN_IN.screenName

    private val dialog: BottomSheetDialog = BottomSheetDialog(context)

    private val binding: DialogSignInBinding =
        DialogSignInBinding.inflate(LayoutInflater.from(context))

    private val scrollListener = ScrollListener(1, this)

    /**
     * Both forms are assigned in init before the first switch call, which reads them, so that
     * order must be kept.
     */
    private lateinit var mSignUpView: SignUpView
    private lateinit var mSignInView: SignInForm

    /** The callers' Kotlin default mask: bit 4 leaves values at its default (false, sign-up first). */
    constructor(context: Context, listener: SignInEvents, values: Boolean, mask: Int) : this(context, listener, if ((mask and 4) != 0) false else values)

    init {
        binding.imageButtonClose.contentDescription = context.getString(2131886110)
        binding.imageButtonClose.setOnClickListener {
            listener.onCancel()
        }
        binding.content.viewTreeObserver.addOnScrollChangedListener(scrollListener)

        // This runs on every dismissal, including the dismiss() calls in onSignInRequested and
        // onSignUp.
        dialog.setOnDismissListener {
            listener.onCancel()
        }
        mSignUpView = SignUpView(context, binding.baseSignUpView, this, null, null)
        mSignInView = SignInForm(context, binding.baseSignInView, this, this, null)
        // The host is set only when the context is a FragmentActivity. Otherwise the form keeps
        // its own value.
        if (context is HostActivity) {
            mSignInView.host = context
        }
        when {
            // When values is true the sheet opens on sign-in; when it is false (the default) it
            // opens on sign-up.
            values -> this.showSignInView()
            else -> this.showSignUpView()
        }

        dialog.setContentView(binding.root)
    }

    override
    fun onSignInRequested() {
        // Dismissing a showing sheet first fires the dismiss listener, so listener.onCancel runs
        // before the server message and listener.onSignIn.
        dialog.dismiss()
        showServerInfo()
        listener.onSignIn()
    }

    /**
     * Switches to the sign-up form.
     */
    override
    fun submitCredentials(email: String, password: String, newsletter: String) {
        showSignUpView()
    }

    /**
     * Shows the sign-up form, carrying over the e-mail and password typed in the sign-in form.
     */
    fun showSignUpView() {
        currentScreen = AnalyticsCategory.SIGN_UP.screenName
        // With no tracker, no screen event is sent, but currentScreen is still updated.
        val tracker = ServiceLocator.tracker
        if (tracker != null) {
            val eventType = EventType.CLICK
            AnalyticsTracker.trackScreen(tracker, currentScreen)
        }
        // Fields are copied only when hasText accepts them, so blank sign-in fields leave the
        // sign-up fields unchanged.
        if (hasText(mSignInView.binding.emailInput.text.toString())) {
            mSignUpView.binding.emailField.setText(mSignInView.binding.emailInput.text.toString())
        }
        if (hasText(mSignInView.binding.passwordInput.text.toString())) {
            mSignUpView.binding.passwordField.setText(mSignInView.binding.passwordInput.text.toString())
        }
        binding.baseSignUpView.showView()
        binding.tvSignIn.showView()
        binding.baseSignInView.goneView()
        binding.tvSignIn.showView()
        binding.tvSignIn.setText(2131886250)
        // The click handler is set again on each switch and leads back to the sign-in form.
        binding.tvSignIn.setOnClickListener {
            this@SignInView.showSignInView()
        }
        val title = context.getString(2131886664)
        mSignUpView.header.puiTextViewTitlePage.text = title
        mSignUpView.header.puiTextViewTitlePage.textSize = 20.0f
        l1.L_2.p(mSignUpView.header.puiTextViewTitlePage, ScrollViewAccessibilityDelegate(6))
        val description = context.getString(2131886812)
        mSignUpView.header.tvSignUpDesc.showView()
        mSignUpView.header.tvSignUpDesc.text = description
        mSignUpView.header.tvSignUpDesc.textSize = 16.0f

        // Asking the parent not to intercept keeps touches on the sign-up form from being taken by
        // the parent. Returning false still lets the view handle the event.
        binding.baseSignUpView.setOnTouchListener { view, _ ->
            view.parent.requestDisallowInterceptTouchEvent(true)
            false
        }
    }

    /** Shows the sheet (see viewEnd). */
    fun showSheet() = viewEnd()

    /**
     * Shows the sheet fully expanded.
     */
    fun viewEnd() {
        dialog.show()
        val layout = dialog.findViewById<View>(2131296856) as FrameLayout
        // The sheet is forced to the expanded state so it opens at full height.
        BottomSheetBehavior.from(layout).state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Shows a message with the server name of the current user, if a user is signed in.
     */
    fun showServerInfo() {
        // The safe cast means nothing is shown when the current customer is null or not a User.
        val user = ServiceLocator.currentCustomer as? User
        if (user != null) {
            val template = context.getString(2131886329)
            JsonUtils.display(context, StringFormatter.format(template, ServiceLocator.server.name))
        }
    }

    override
    fun onCancel() {
        listener.onCancel()
    }

    override
    /**
     * Resuming always returns the sheet to the sign-in form.
     */
    fun onResume() {
        showSignInView()
    }

    /**
     * Shows the sign-in form.
     */
    fun showSignInView() {
        currentScreen = AnalyticsCategory.SIGN_IN.screenName
        val tracker = ServiceLocator.tracker
        if (tracker != null) {
            val eventType = EventType.CLICK
            AnalyticsTracker.trackScreen(tracker, currentScreen)
        }
        binding.baseSignUpView.goneView()
        binding.baseSignInView.showView()
        // The toggle text is hidden here, so it is only visible while the sign-up form is showing.
        binding.tvSignIn.goneView()
        mSignInView.binding.imageViewBanner.goneView()
        // The guideline is moved to the top edge, and the banner, server and debug blocks are
        // hidden.
        mSignInView.binding.guideline.setGuidelinePercent(0.0f)
        mSignInView.binding.blockCurrentServer.goneView()
        mSignInView.binding.blockDebugSettings.goneView()
        val msg = context.getString(2131886662)
        mSignInView.binding.titleText.text = msg
        mSignInView.binding.titleText.textSize = 20.0f
    }

    override
    fun onSignUp() {
        // The order is the same as in onSignInRequested: the dismiss listener's onCancel comes
        // first, then the server message, then onSignUp.
        dialog.dismiss()
        showServerInfo()
        listener.onSignUp()
    }
}
