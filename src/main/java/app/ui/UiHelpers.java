package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import dialogs.DialogUtils;
import dialogs.LoadingDialog;

import io.ralbetia.padamvx.R;
import io.ralbetia.padamvx.userinfo.signin.SignInActivity;

/**
 * Screen helpers of the account screens: the loader, an alert, and going back to sign-in after
 * signing out. (The compose helpers of the same name are added by their users.)
 */
public final class UiHelpers {
    private UiHelpers() {
    }

    /** Shows the loader and returns it (the caller dismisses it). */
    public static LoadingDialog showProgressDialog(Context context) {
        return DialogUtils.showProgressDialog(context);
    }

    /**
     * An alert with title and message and an OK button. negativeText, when given, adds a button
     * that only closes; mask is the callers' Kotlin default-argument mask and changes nothing.
     */
    public static AlertDialog showAlert(Context context, String title, String positiveText, String message,
            String negativeText, kotlin.jvm.functions.Function0 onPositive, int mask) {
        return DialogUtils.showAlert(context, message, title,
                positiveText != null ? positiveText : context.getString(R.string.action_ok), negativeText, onPositive, 0);
    }

    /** Opens the sign-in screen as the only screen of the task (after signing out) and closes activity. */
    public static void navigateToLogin(Activity activity) {
        Intent intent = new Intent(activity, SignInActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }
}
