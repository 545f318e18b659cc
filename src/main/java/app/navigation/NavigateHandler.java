package app.navigation;

import android.widget.EditText;

import app.model.User;
import app.session.ServiceLocator;
import app.signup.SignupField;

import dialogs.DialogUtils;
import dialogs.LoadingDialog;

import io.ralbetia.padamvx.userinfo.signup.MissingMandatoryInfoActivity;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import phone.PhoneNumberView;

import ui.navigation.Navigator;

/**
 * A request's answer that leads to another screen (the loader closes first); kind 24: the missing
 * information was saved and the phone number sent, the backend sent it a validation code: the
 * customer's record holds the values typed and the number, not yet validated, and the validation
 * screen opens in place of the missing information one.
 */
public final class NavigateHandler extends Lambda<Object> implements Function1<Object, Object> {
    public final LoadingDialog dialog;
    public final int kind;
    public final MissingMandatoryInfoActivity activity;

    public NavigateHandler(LoadingDialog dialog, int kind, MissingMandatoryInfoActivity activity) {
        super(1);
        this.dialog = dialog;
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object answer) {
        switch (kind) {
            case 24:
                dialog.dismiss();
                if (ServiceLocator.currentCustomer instanceof User && activity.phoneNumberView != null) {
                    User user = (User) ServiceLocator.currentCustomer;
                    for (Map.Entry<EditText, SignupField> input : activity.fieldInputs.entrySet()) {
                        String value = input.getKey().getText().toString();
                        switch (input.getValue()) {
                            case EMAIL: user.email = value; break;
                            case FIRST_NAME: user.firstName = value; break;
                            case LAST_NAME: user.lastName = value; break;
                            default: break;
                        }
                    }
                    user.phoneNumber = PhoneNumberView.getFullNumber(activity.phoneNumberView);
                    user.phoneNumberValidated = false;
                }
                DialogUtils.navigate(Navigator.VALIDATE_PHONE, activity, null);
                activity.finish();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("No callback of kind " + kind);
        }
    }
}
