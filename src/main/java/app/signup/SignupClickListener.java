/*
 * Handles the sign-up screen's clicks, with the action code picking the branch. Action 0 validates
 * the form, hashes identity fields into a validation code and posts a signup request through the
 * auth service's BackendApi. Action 1 reloads the captcha, 2 fetches captcha audio over OkHttp, 3
 * and 4 track the terms and opt-in checkbox states, and any other value tracks an action and
 * forwards to the host screen. All branches read shared state from the presenter (context,
 * bindings, captcha, screen name), and any throwable is rethrown unchecked.
 */
package app.signup;

import analytics.EventType;
import tracking.Tracker;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import app.api.ApiClientHolder;
import app.api.ErrorForwarder;
import app.api.ProfileCallback;
import app.api.TokenSubmitLambda;

import callbacks.recycler;

import app.listeners.CaptchaConfig;
import captcha.CaptchaResponseHandler;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import databinding.SignupFooterBinding;
import databinding.SignupFormBinding;
import app.binding.PhoneNumberFormBinding;

import dialogs.DialogUtils;

import app.propositions.PropositionSlider;

import i.e_2;

import kotlin.text.Charsets;

import lambdas.PresenterCallback;

import model.Captcha;

import app.api.parse.BackendApi;
import app.listeners.HttpCallback;
import app.api.parse.HttpMethod;
import app.api.parse.ResponseParser;

import phone.PhoneNumberView;

import app.session.ServiceLocator;

import text.StringUtils;

import ui.UiUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public final class SignupClickListener implements View.OnClickListener {
    /**
     * Fixed per listener; values 0 to 4 have dedicated branches and any other value falls to the
     * default.
     */
    public final int action;
    public final SignUpView presenter;

    public SignupClickListener(SignUpView presenter, int i) {
        this.action = i;
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View view) {
        try {
            SignUpView presenter = this.presenter;
            switch (this.action) {
                case 0:
                    {
                        Tracker tracker = ServiceLocator.tracker;
                        Context context = (Context) presenter.context;
                        // Tracking is optional; a missing tracker does not stop the signup
                        // attempt.
                        if (tracker != null) {
                            String string = context.getString(2131886869);
                            tracker.trackAction((String) presenter.screenName, string, null, null);
                        }
                        SignupFormBinding formBinding = (SignupFormBinding) presenter.formBinding;
                        // Each required field is checked in turn, nesting deeper on success. The
                        // first empty field, an unticked terms box or an incomplete custom-fields
                        // form falls through to the shared exit after the nesting. For example, an
                        // empty last name skips straight to the reloadCaptcha call and the
                        // missing-fields alert.
                        if (String.valueOf(((TextInputEditText) formBinding.etEmail).getText()).length() > 0) {
                            TextInputEditText etPassword = (TextInputEditText) formBinding.etPassword;
                            if (String.valueOf(etPassword.getText()).length() > 0) {
                                TextInputEditText etPasswordConf = (TextInputEditText) formBinding.etPasswordConf;
                                if (String.valueOf(etPasswordConf.getText()).length() > 0) {
                                    TextInputEditText etFirstName = (TextInputEditText) formBinding.etFirstName;
                                    if (String.valueOf(etFirstName.getText()).length() > 0) {
                                        TextInputEditText etLastName = (TextInputEditText) formBinding.etLastName;
                                        if (String.valueOf(etLastName.getText()).length() > 0) {
                                            PhoneNumberView phoneNumberView = (PhoneNumberView) presenter.phoneNumberView;
                                            EditText edtPhoneNumber = (EditText) ((PhoneNumberFormBinding) phoneNumberView.binding).contentView;
                                            CharSequence text = edtPhoneNumber.getText();
                                            // Only the raw typed text is checked for emptiness;
                                            // the number actually sent comes from
                                            // PhoneNumberView.getFullNumber further down.
                                            if (text.length() > 0) {
                                                SignupFooterBinding footerBinding = (SignupFooterBinding) presenter.footerBinding;
                                                if (((CheckBox) footerBinding.cbTermsConditions).isChecked()) {
                                                    PropositionSlider captchaholder = (PropositionSlider) presenter.customFieldsForm;
                                                    if (captchaholder.isComplete()) {
                                                        // The mismatch check runs only once every field is
                                                        // filled, and before the loading dialog appears, so
                                                        // nothing needs dismissing on this path. The error
                                                        // is shown both inline on the password layout and in
                                                        // an alert, and the captcha is reloaded.
                                                        if (!String.valueOf(etPassword.getText())
                                                                .equals(String.valueOf(etPasswordConf.getText()))) {
                                                            String string = context.getString(2131886348);
                                                            ((TextInputLayout) formBinding.passwordLayout).setError(string);
                                                            presenter.reloadCaptcha(null);
                                                            String string2 = context.getString(2131886348);
                                                            String string3 = context.getString(2131886218);
                                                            DialogUtils.showAlert(context, string2, null, string3, null, null, 236);
                                                            return;
                                                        }
                                                        // From here every exit must deal with this dialog.
                                                        // The unbalanced-form branch and the missing-API
                                                        // branch dismiss it directly, while the request path
                                                        // only passes it to recyclerVar and profileCallback.
                                                        e_2 loadingDialog = DialogUtils.showLoading(context);
                                                        JSONObject customFields = captchaholder.collectFormData(context);
                                                        // Proceeds when the presence of form data matches
                                                        // the collected result: either data is present and a
                                                        // JSON object was returned, or there is no data and
                                                        // null was returned. If the form reports data but
                                                        // nothing was collected, the dialog is dismissed and
                                                        // the captcha reloaded without any alert.
                                                        if (captchaholder.hasFormData() == (customFields != null)) {
                                                            ApiClientHolder authService = ServiceLocator.getAuthService();
                                                            String email = String.valueOf(((TextInputEditText) formBinding.etEmail).getText());
                                                            String password = String.valueOf(etPassword.getText());
                                                            String passwordConfirmation = String.valueOf(etPasswordConf.getText());
                                                            String firstName = String.valueOf(etFirstName.getText());
                                                            String lastName = String.valueOf(etLastName.getText());
                                                            PhoneNumberView phoneNumberView2 = (PhoneNumberView) presenter.phoneNumberView;
                                                            // Five parts in a fixed order: the constant, first
                                                            // name, last name, full phone number, email.
                                                            // Changing the order or any value changes the digest
                                                            // the server receives.
                                                            String[] validationParts = new String[5];
                                                            validationParts[0] = "acme";
                                                            validationParts[1] = firstName;
                                                            validationParts[2] = lastName;
                                                            // The chained assignment stores the full number both
                                                            // in the hash input and in the phone_number request
                                                            // field, so the two always agree.
                                                            String phoneNumber = validationParts[3] = PhoneNumberView.getFullNumber(phoneNumberView2);
                                                            validationParts[4] = email;
                                                            boolean isChecked = ((CheckBox) footerBinding.cbOptIn).isChecked();
                                                            Captcha captcha = (Captcha) presenter.captcha;
                                                            recycler recyclerVar = new recycler(presenter, loadingDialog, 5);
                                                            ProfileCallback profileCallback = new ProfileCallback(loadingDialog, 17, presenter);
                                                            Charset charset = Charsets.UTF_8;
                                                            byte[] bytes = Eb.l_2.p0(validationParts).getBytes(charset);
                                                            // SHA-256 always yields 32 bytes, so the loop below
                                                            // builds a 64-character lowercase hex string.
                                                            byte[] digest = MessageDigest.getInstance("SHA-256").digest(bytes);
                                                            int length = digest.length;
                                                            // Hex-encoded SHA-256 of the joined identity fields, sent as validation code
                                                            String validationCode = "";
                                                            for (int i = 0; i < length; i++) {
                                                                // Each byte is formatted with %02x, which prints a
                                                                // Byte in its unsigned two-digit form: byte 10
                                                                // becomes 0a and byte -1 becomes ff.
                                                                validationCode = StringUtils.concat(validationCode,
                                                                        String.format("%02x",
                                                                        Arrays.copyOf(new Object[]{Byte.valueOf(digest[i])}, 1)));
                                                            }
                                                            // If the API object is absent, no request is made
                                                            // and the dialog is closed without telling the user.
                                                            BackendApi backendApi = (BackendApi) authService.apiRef.get();
                                                            if (backendApi != null) {
                                                                // Success goes to tokenSubmitLambda, which holds the
                                                                // auth service and both callbacks; failures go to
                                                                // errorForwarder, which wraps profileCallback.
                                                                TokenSubmitLambda tokenSubmitLambda = new TokenSubmitLambda(authService, recyclerVar, profileCallback, 1);
                                                                ErrorForwarder errorForwarder = new ErrorForwarder(profileCallback, 2);
                                                                // opt_in_market is stored as a Boolean, unlike the
                                                                // string fields; custom_fields and captcha are left
                                                                // out entirely when absent rather than sent as null.
                                                                HashMap map = new HashMap<>();
                                                                map.put("first_name", firstName);
                                                                map.put("last_name", lastName);
                                                                map.put("email", email);
                                                                map.put("phone_number", phoneNumber);
                                                                map.put("opt_in_market", isChecked);
                                                                map.put("password", password);
                                                                map.put("password_confirmation", passwordConfirmation);
                                                                if (customFields != null) {
                                                                    map.put("custom_fields", customFields);
                                                                }
                                                                if (captcha != null) {
                                                                    JSONObject captchaJson = new JSONObject();
                                                                    // The captcha is sent as a nested object with the id
                                                                    // and answer of the presenter's current captcha.
                                                                    captchaJson.put("id", captcha.id);
                                                                    captchaJson.put("answer", captcha.answer);
                                                                    map.put("captcha", captchaJson);
                                                                }
                                                                map.put("validation_code", validationCode);
                                                                // onClick does not dismiss the loading dialog on
                                                                // this path; it returns while the request is still
                                                                // pending.
                                                                BackendApi.sendRequest(backendApi, HttpMethod.POST, "signup", null, map, false,
                                                                        new ResponseParser(20, tokenSubmitLambda), new ErrorForwarder(errorForwarder, 13));
                                                            } else {
                                                                loadingDialog.dismiss();
                                                            }
                                                            return;
                                                        }
                                                        loadingDialog.dismiss();
                                                        presenter.reloadCaptcha(null);
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Shared failure exit for every unmet precondition of action 0.
                        presenter.reloadCaptcha(null);
                        String string4 = context.getString(2131886342);
                        String string5 = context.getString(2131886218);
                        DialogUtils.showAlert(context, string4, null, string5, null, null, 236);
                        return;
                    }
                case 1:
                    {
                        // Hides the current captcha image before a new one is requested.
                        ImageView imgCaptcha = (ImageView) ((SignupFooterBinding) presenter.footerBinding).imgCaptcha;
                        UiUtils.hide(imgCaptcha);
                        presenter.reloadCaptcha(null);
                        return;
                    }
                case 2:
                    {
                        // With no captcha loaded nothing is fetched, since the audio URL needs its
                        // id.
                        Captcha captcha = (Captcha) presenter.captcha;
                        if (captcha != null) {
                            CaptchaConfig captchaApi = (CaptchaConfig) ServiceLocator.captchaConfigDelegate.getValue();
                            PresenterCallback presenterCallback = new PresenterCallback(13, presenter);
                            CaptchaCallbacks captchaCallbacks = new CaptchaCallbacks(presenter, 1);
                            // audioUrl is used as a format string whose single placeholder
                            // receives the captcha id.
                            String url = String.format(captchaApi.audioUrl, Arrays.copyOf(new Object[]{captcha.id}, 1));
                            // A Handler bound to the main looper goes to the response handler
                            // along with both callbacks, because OkHttp's enqueue reports on a
                            // background thread.
                            Handler handler = new Handler(Looper.getMainLooper());
                            okhttp3.Request.Builder requestBuilder = new okhttp3.Request.Builder();
                            // Sends only the language code of the device's default locale, for
                            // example fr for a French locale.
                            String language = Locale.getDefault().getLanguage();
                            requestBuilder.header("Accept-Language", language);
                            requestBuilder.url(url);
                            CaptchaResponseHandler responseHandler = new CaptchaResponseHandler(captchaCallbacks, handler, presenterCallback, 0);
                            // A new client is built on every click, and its call timeout is taken
                            // from the captcha config in milliseconds.
                            okhttp3.OkHttpClient.Builder clientBuilder = new okhttp3.OkHttpClient.Builder();
                            TimeUnit unit = TimeUnit.MILLISECONDS;
                            clientBuilder.callTimeout(captchaApi.timeoutMs, unit);
                            okhttp3.OkHttpClient client = clientBuilder.build();
                            // GET with a null body, as OkHttp requires for that method.
                            requestBuilder.method("GET", null);
                            okhttp3.Request request = requestBuilder.build();
                            // Asynchronous: onClick returns before the audio arrives.
                            client.newCall(request).enqueue(responseHandler);
                        }
                        return;
                    }
                case 3:
                    {
                        HashMap map = new HashMap<>();
                        Context context = (Context) presenter.context;
                        String string = context.getString(2131886293);
                        map.put("Type", string);
                        String item;
                        // The Item value reflects the terms checkbox state at the moment this
                        // listener runs.
                        if (((CheckBox) ((SignupFooterBinding) presenter.footerBinding).cbTermsConditions).isChecked()) {
                            item = context.getString(2131886630);
                        } else {
                            item = context.getString(2131886629);
                        }
                        map.put("Item", item);
                        Tracker tracker = ServiceLocator.tracker;
                        if (tracker != null) {
                            tracker.trackEvent((String) presenter.screenName, EventType.SELECT, map);
                        }
                        return;
                    }
                case 4:
                    {
                        // Same event shape as action 3, but the Type string and the checked state
                        // come from the opt-in checkbox.
                        HashMap map = new HashMap<>();
                        Context context = (Context) presenter.context;
                        String string = context.getString(2131886294);
                        map.put("Type", string);
                        String item;
                        if (((CheckBox) ((SignupFooterBinding) presenter.footerBinding).cbOptIn).isChecked()) {
                            item = context.getString(2131886630);
                        } else {
                            item = context.getString(2131886629);
                        }
                        map.put("Item", item);
                        Tracker tracker = ServiceLocator.tracker;
                        if (tracker != null) {
                            tracker.trackEvent((String) presenter.screenName, EventType.SELECT, map);
                        }
                        return;
                    }
                default:
                    {
                        // Tracks the action first, then delegates to the host screen even when no
                        // tracker exists.
                        Tracker tracker = ServiceLocator.tracker;
                        if (tracker != null) {
                            String string = ((Context) presenter.context).getString(2131886724);
                            tracker.trackAction((String) presenter.screenName, string, null, null);
                        }
                        ((SignupScreen) presenter.host).onSecondaryClick();
                        return;
                    }
            }
        } catch (Throwable throwable) {
            // Every throwable leaves onClick unchanged rather than wrapped. This includes checked
            // ones such as NoSuchAlgorithmException from MessageDigest and JSONException from
            // JSONObject.put.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
