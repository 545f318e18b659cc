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
    /** Padding of horizontal dp at the sides and vertical dp above and below (defaults bit 0 no side, bit 1 no vertical padding). */
    public static modifier.Modifier symmetricPadding(modifier.Modifier modifier, float horizontal, float vertical, int defaults) {
        float sides = (defaults & 1) != 0 ? 0f : horizontal;
        float topBottom = (defaults & 2) != 0 ? 0f : vertical;
        return modifier.then("padding", sides, topBottom, sides, topBottom);
    }

    public static modifier.Modifier padding(modifier.Modifier modifier, float horizontal, float vertical) {
        return symmetricPadding(modifier, horizontal, vertical, 0);
    }

    /** The padding a scaffold gives its content. */
    public static modifier.Modifier contentPadding(modifier.Modifier modifier, C.S_2 padding) {
        return modifier.then("padding", padding.calculateLeftPadding(L0.j.Ltr), padding.calculateTopPadding(),
                padding.calculateRightPadding(L0.j.Ltr), padding.calculateBottomPadding());
    }

    /** A progress bar that runs without end (defaults bit 1: the theme's colour). */
    public static void progressBar(modifier.Modifier modifier, long color, runtime.Composer composer, int changed, int defaults) {
        node.UiNodeFactory.emitLeaf(composer, modifier.then("linearProgress", (defaults & 2) != 0 ? 0L : color), null, null);
    }

    /** symmetricPadding on a UiModifier chain. */
    public static modifiers.UiModifier withPadding(modifiers.UiModifier modifier, float horizontal, float vertical, int defaults) {
        return modifiers.UiModifier.from(symmetricPadding(modifier, horizontal, vertical, defaults));
    }

    /** The registry the states of a lazy layout's items are saved in, remembered by the composition. */
    public static snapshots.StateRegistry rememberLocalState(runtime.Composer composer) {
        composer.startReplaceableGroup(15454635);
        Object slot = composer.rememberedValue();
        if (slot == runtime.Composer.EMPTY) {
            slot = new snapshots.StateRegistry();
            composer.updateRememberedValue(slot);
        }
        composer.end(false);
        return (snapshots.StateRegistry) slot;
    }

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
