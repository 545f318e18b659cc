/*
 * Builds a vertical column of four views in the given container and wires its two buttons: one
 * asks the activity to send a code by SMS, the other runs validate. validate reads the trimmed
 * code and the activity's full phone number, shows a loader and calls the backend. The success
 * callback updates the current User, reports to the listener and leaves the flow; the failure
 * callback shows the backend's message in an alert.
 */
package codeinput;

import android.content.Context;
import android.text.InputType;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.api.parse.BackendApi;
import app.model.User;
import app.session.ServiceLocator;

import dialogs.DialogUtils;
import dialogs.LoadingDialog;

import io.ralbetia.padamvx.R;
import io.ralbetia.padamvx.phoneverification.ValidatePhoneActivity;
import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonPrimary;

import kotlin.Unit;

import org.json.JSONObject;

import phone.PhoneNumberView;

import ui.VerificationListener;

/**
 * The code entry block of the phone validation screen, built into container: a button asks for
 * a code by SMS, the code typed is sent with the screen's number; once the backend accepts it,
 * the customer's number counts as validated, listener hears it, and the flow goes on to the main
 * screen.
 */
public final class ApiClient {
    public final ValidatePhoneActivity activity;
    public final VerificationListener listener;
    public final EditText codeInput;

    public ApiClient(ValidatePhoneActivity activity, VerificationListener listener, ConstraintLayout container) {
        this.activity = activity;
        this.listener = listener;
        Context context = activity;
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        PUIButtonPrimary sendButton = new PUIButtonPrimary(context, null);
        sendButton.setText(R.string.action_send_code);
        TextView label = new TextView(context);
        label.setText(R.string.validation_code_label);
        codeInput = new EditText(context);
        codeInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        PUIButtonPrimary validateButton = new PUIButtonPrimary(context, null);
        validateButton.setText(R.string.validate);
        column.addView(sendButton);
        column.addView(label);
        column.addView(codeInput);
        column.addView(validateButton);
        container.addView(column);
        sendButton.setOnClickListener(view -> {
            // The listener is told right after sendVerificationCode returns, whatever the outcome
            // of that request.
            activity.sendVerificationCode("sms");
            listener.onVerificationStarted();
        });
        validateButton.setOnClickListener(view -> validate());
    }

    /** Sends the code typed; an empty code asks for one first. */
    public final void validate() {
        // Trimming makes a code of only spaces count as empty, so it is not sent to the backend.
        String code = codeInput.getText().toString().trim();
        if (code.isEmpty()) {
            DialogUtils.showAlert(activity, activity.getString(R.string.validation_code_label), null,
                    activity.getString(2131886218), null, null, 236);
            return;
        }
        // The number is read from the activity's phone field when validate runs, so any edit made
        // after the code was sent is the number checked.
        String phoneNumber = PhoneNumberView.getFullNumber(activity.phoneNumberView);
        LoadingDialog loader = DialogUtils.showLoading(activity);
        ServiceLocator.getApi().validatePhoneNumber(phoneNumber, code, (answer, message) -> {
            // Both callbacks dismiss the loader first, so it goes away on either answer.
            loader.dismiss();
            // Only a User customer gets the number and the validated flag; any other customer
            // type, or none, is left as is.
            if (ServiceLocator.currentCustomer instanceof User) {
                User user = (User) ServiceLocator.currentCustomer;
                user.phoneNumber = phoneNumber;
                user.phoneNumberValidated = true;
            }
            // A JSON answer gives its message field, which optString turns into an empty string
            // when absent; any other answer uses the callback's message as text, so a null message
            // becomes "null".
            String text = answer instanceof JSONObject ? ((JSONObject) answer).optString("message") : String.valueOf(message);
            // With no current customer the id passed is the empty string.
            listener.onVerificationResult(text, String.valueOf(ServiceLocator.currentCustomer != null
                    ? ServiceLocator.currentCustomer.getUserId() : ""));
            DialogUtils.exitFlow(activity);
            return Unit.INSTANCE;
        }, (message, status) -> {
            loader.dismiss();
            DialogUtils.showAlert(activity, String.valueOf(message), null, activity.getString(2131886218), null, null, 236);
            return Unit.INSTANCE;
        });
    }
}
