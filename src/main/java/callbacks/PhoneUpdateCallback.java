package callbacks;

import android.app.Activity;

import app.model.User;
import app.session.ServiceLocator;

import dialogs.DialogUtils;
import dialogs.LoadingDialog;

import io.ralbetia.padamvx.userinfo.account.editphone.EditUserPhoneActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import phone.PhoneNumberView;

import ui.navigation.Navigator;

/**
 * The answer to a phone number change, kind choosing the side (both close the loader first): 1
 * the backend sent a validation code to the new number, which the customer's record now holds,
 * not yet validated, and the validation screen opens in place of this one; 2 the change failed
 * and its message is shown.
 */
public final class PhoneUpdateCallback extends Lambda implements Function1, Function2, Function3 {
    public final LoadingDialog dialog;
    public final Activity activity;
    public final int kind;

    public PhoneUpdateCallback(LoadingDialog dialog, Activity activity, int kind) {
        super(1);
        this.dialog = dialog;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object answer) {
        return invoke(answer, null, null);
    }

    @Override
    public final Object invoke(Object first, Object second) {
        return invoke(first, second, null);
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        this.dialog.dismiss();
        switch (this.kind) {
            case 1: {
                EditUserPhoneActivity phoneActivity = (EditUserPhoneActivity) this.activity;
                if (ServiceLocator.currentCustomer instanceof User) {
                    User user = (User) ServiceLocator.currentCustomer;
                    user.phoneNumber = PhoneNumberView.getFullNumber(phoneActivity.phoneNumberView);
                    user.phoneNumberValidated = false;
                }
                DialogUtils.navigate(Navigator.VALIDATE_PHONE, this.activity, null);
                this.activity.finish();
                return Unit.INSTANCE;
            }
            case 2:
                DialogUtils.showAlert(activity, String.valueOf(first), null, activity.getString(2131886218), null, null, 236);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("No callback of kind " + this.kind);
        }
    }
}
