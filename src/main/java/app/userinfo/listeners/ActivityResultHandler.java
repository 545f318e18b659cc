/*
 * Routes an activity result to a branch chosen by the kind fixed at construction. Kinds 0, 1 and 2
 * each read a static value from one of three screens, and any other kind reads the main activity's
 * contract helper. Every branch returns without using what it read.
 */
package app.userinfo.listeners;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.continuations.ComponentHolder;

import io.ralbetia.padamvx.MainActivity;
import io.ralbetia.padamvx.userinfo.account.edituserinfo.EditUserInfoActivity;
import io.ralbetia.padamvx.userinfo.signin.SignInActivity;
import io.ralbetia.padamvx.userinfo.signup.MissingMandatoryInfoActivity;

public final class ActivityResultHandler implements ActivityResultCallback<ActivityResult> {
    public final int kind;

    public ActivityResultHandler(int kind) {
        this.kind = kind;
    }

    // The result itself is not used.
    @Override
    public final void onActivityResult(ActivityResult resultObj) {
        int currentKind = kind;
        ActivityResult result = (ActivityResult) resultObj;
        // Kinds outside 0 to 2 go to the default branch rather than failing.
        switch (currentKind) {
            case 0:
                int editUserInfoValue = EditUserInfoActivity.DEFAULT_VALUE;
                return;
            case 1:
                int signInValue = SignInActivity.DEFAULT_VALUE;
                return;
            case 2:
                int missingInfoValue = MissingMandatoryInfoActivity.DEFAULT_VALUE;
                return;
            default:
                ComponentHolder holder = MainActivity.contractHelper;
                return;
        }
    }
}
