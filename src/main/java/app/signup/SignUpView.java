package app.signup;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import analytics.AnalyticsCategory;

import app.propositions.PropositionSlider;

import databinding.SignupFooterBinding;
import databinding.SignupFormBinding;

import io.ralbetia.padamvx.R;
import io.ralbetia.ralbetia_android_design_system_module.puitextview.PUITextviewTitlePage;

import model.Captcha;

import phone.PhoneNumberView;

/**
 * The sign-up form, added to container: a header, the fields (formBinding, also binding), the
 * phone number, the territory's custom fields (customFieldsForm) and the footer with the terms,
 * the marketing opt-in, the captcha and the buttons, which SignupClickListener handles. host is
 * the screen holding the form (a SignupScreen: the sign-up screen, or the sign-in sheet). The
 * e-mail and password typed in the sign-in form, when given, fill their fields.
 * signupform.ItemHolder and app.signup.presenter are this class.
 */
public final class SignUpView {
    public final Context context;
    public final Object host;
    public final String screenName;
    public final Header header;
    public final SignupFormBinding formBinding;
    public final SignupFormBinding binding;
    public final SignupFooterBinding footerBinding;
    public final PhoneNumberView phoneNumberView;
    public final PropositionSlider customFieldsForm;
    /** The captcha to solve, or null when none is asked. */
    public Captcha captcha;

    public SignUpView(Context context, LinearLayout container, Object host, String email, String password) {
        this.context = context;
        this.host = host;
        this.screenName = AnalyticsCategory.SIGN_UP.screenName;
        this.header = new Header(context);
        this.formBinding = new SignupFormBinding(context);
        this.binding = formBinding;
        this.footerBinding = new SignupFooterBinding(context);
        this.phoneNumberView = new PhoneNumberView(context, formBinding.phoneContainer, screenName);
        formBinding.phoneContainer.addView(phoneNumberView.binding.rootLayout);
        this.customFieldsForm = new PropositionSlider();
        container.addView(header.root);
        container.addView(formBinding.root);
        container.addView(footerBinding.root);
        if (email != null) {
            formBinding.etEmail.setText(email);
        }
        if (password != null) {
            formBinding.etPassword.setText(password);
        }
        footerBinding.btnSignUp.setOnClickListener(new SignupClickListener(this, 0));
        footerBinding.imgCaptcha.setOnClickListener(new SignupClickListener(this, 1));
        footerBinding.cbTermsConditions.setOnClickListener(new SignupClickListener(this, 3));
        footerBinding.cbOptIn.setOnClickListener(new SignupClickListener(this, 4));
        footerBinding.tvSignIn.setOnClickListener(new SignupClickListener(this, 5));
    }

    /**
     * Starts over with the captcha: the one shown is dropped with its answer. No captcha service
     * is configured for the app, so none is asked again.
     */
    public final void reloadCaptcha(Object unused) {
        captcha = null;
        footerBinding.etCaptcha.setText("");
        footerBinding.etCaptcha.setVisibility(View.GONE);
        footerBinding.imgCaptcha.setVisibility(View.GONE);
    }

    /** The screen goes away: the captcha in progress is dropped. */
    public final void dispose() {
        reloadCaptcha(null);
    }

    /** The title and description above the form. */
    public static final class Header {
        public final LinearLayout root;
        public final PUITextviewTitlePage puiTextViewTitlePage;
        public final TextView tvSignUpDesc;

        Header(Context context) {
            root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            puiTextViewTitlePage = new PUITextviewTitlePage(context, null);
            puiTextViewTitlePage.setText(R.string.sign_up_title);
            tvSignUpDesc = new TextView(context);
            tvSignUpDesc.setText(R.string.sign_up_description);
            root.addView(puiTextViewTitlePage);
            root.addView(tvSignUpDesc);
        }
    }
}
