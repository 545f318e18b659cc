package databinding;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import io.ralbetia.padamvx.R;
import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonPrimary;
import io.ralbetia.ralbetia_android_design_system_module.pui2.puitextview.PUITextviewPageLink;

/**
 * The end of the sign-up form, built in a column: the terms and marketing boxes, the captcha
 * (image and answer, shown when the backend asks for one), the sign-up button and the link to
 * sign in instead.
 */
public final class SignupFooterBinding implements Y1.a_2 {
    public final LinearLayout root;
    public final CheckBox cbTermsConditions;
    public final CheckBox cbOptIn;
    public final ImageView imgCaptcha;
    public final EditText etCaptcha;
    public final PUIButtonPrimary btnSignUp;
    public final PUITextviewPageLink tvSignIn;

    public SignupFooterBinding(Context context) {
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        cbTermsConditions = new CheckBox(context);
        cbTermsConditions.setText(R.string.terms_accept_label);
        cbOptIn = new CheckBox(context);
        cbOptIn.setText(R.string.marketing_opt_in);
        imgCaptcha = new ImageView(context);
        imgCaptcha.setVisibility(View.GONE);
        etCaptcha = new EditText(context);
        etCaptcha.setVisibility(View.GONE);
        btnSignUp = new PUIButtonPrimary(context, null);
        btnSignUp.setText(R.string.sign_up_title);
        tvSignIn = new PUITextviewPageLink(context, null);
        tvSignIn.setText(R.string.action_sign_in_instead);
        root.addView(cbTermsConditions);
        root.addView(cbOptIn);
        root.addView(imgCaptcha);
        root.addView(etCaptcha);
        root.addView(btnSignUp);
        root.addView(tvSignIn);
    }

    @Override
    public final View a() {
        return root;
    }
}
