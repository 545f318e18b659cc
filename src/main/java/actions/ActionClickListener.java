package actions;

import android.view.View;

import io.ralbetia.padamvx.userinfo.account.editphone.EditUserPhoneActivity;

import phone.PhoneNumberView;

/**
 * A click whose action is chosen by kind, on target: 17 submits the number typed on the phone
 * change screen.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ActionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 17: {
                EditUserPhoneActivity activity = (EditUserPhoneActivity) this.target;
                activity.submitPhoneNumber(PhoneNumberView.getFullNumber(activity.phoneNumberView));
                return;
            }
            default:
                throw new IllegalStateException("No click of kind " + this.kind);
        }
    }
}
