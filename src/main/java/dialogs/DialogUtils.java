package dialogs;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import java.util.Map;

import ui.navigation.FallbackHandler;
import ui.navigation.Navigator;

/**
 * Screen helpers: opening a destination (see Navigator.navigate, extras under "extra-hashmap"),
 * dialogs and loaders.
 */
public final class DialogUtils {
    /** A shown loader (as createLoadingDialog). */
    public static LoadingDialog createDialogBuilder(android.content.Context context) {
        return createLoadingDialog(context);
    }

    public static LoadingDialog showLoadingDialog(android.content.Context context) {
        return showLoading(context);
    }

    /** The screen in front that shows the app's dialogs (set by the screens, held weakly). */
    public static java.lang.ref.WeakReference<Activity> currentActivity;

    /** A short toast with the message. */
    public static void showToast(android.content.Context context, String message) {
        android.widget.Toast.makeText(context, message, android.widget.Toast.LENGTH_SHORT).show();
    }

    /** text with each occurrence of part shown in the error colour (a counter at its limit). */
    public static CharSequence highlight(android.content.Context context, CharSequence text, CharSequence part) {
        android.text.SpannableStringBuilder builder = new android.text.SpannableStringBuilder(text);
        String whole = text.toString();
        String sought = part.toString();
        int color = androidx.core.content.ContextCompat.getColor(context, io.ralbetia.padamvx.R.color.errorRed);
        for (int at = sought.isEmpty() ? -1 : whole.indexOf(sought); at >= 0; at = whole.indexOf(sought, at + sought.length())) {
            builder.setSpan(new android.text.style.ForegroundColorSpan(color), at, at + sought.length(),
                    android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    /** Tells that something went wrong on the screen (its start data is missing); OK closes it. */
    public static androidx.appcompat.app.AlertDialog showError(Activity activity) {
        return showDialog(activity, activity.getString(io.ralbetia.padamvx.R.string.error_internal_state), null,
                activity.getString(2131886218), null, () -> {
                    activity.finish();
                    return kotlin.Unit.INSTANCE;
                }, null, 0);
    }

    /** Shows message in an alert with an OK button (the wallet's load errors). */
    public static androidx.appcompat.app.AlertDialog showError(android.content.Context context, String message) {
        return showDialog(context, message, null, context.getString(2131886218), null, null, null, 0);
    }

    public static LoadingDialog showProgressDialog(android.content.Context context) {
        return showLoading(context);
    }

    /**
     * A dialog with a title, a message and one action button (actionText) running onAction; the
     * fourth and sixth arguments (a detail and a cancel text) are shown when given.
     */
    public static androidx.appcompat.app.AlertDialog showActionDialog(android.content.Context context, String title, String message,
            String detail, String actionText, String cancelText, kotlin.jvm.functions.Function0 onAction, int mask) {
        String text = detail != null ? message + "\n\n" + detail : message;
        return showDialog(context, text, title, actionText, cancelText, onAction, null, mask);
    }

    /** Tells that the account has no phone number to validate; OK closes the screen. */
    public static androidx.appcompat.app.AlertDialog showPhoneNumberError(Activity activity) {
        return showDialog(activity, activity.getString(io.ralbetia.padamvx.R.string.error_no_phone_number), null,
                activity.getString(2131886218), null, () -> {
                    activity.finish();
                    return kotlin.Unit.INSTANCE;
                }, null, 0);
    }

    /** Leaves a sign-up or validation flow for the main screen, closing the flow's screens. */
    public static void exitFlow(Activity activity) {
        activity.startActivity(new android.content.Intent(activity, io.ralbetia.padamvx.MainActivity.class)
                .addFlags(android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP | android.content.Intent.FLAG_ACTIVITY_SINGLE_TOP));
        activity.finish();
    }

    /**
     * Starts the app again from its launcher screen, in a new task, and closes the screens open
     * now; used after a change that the whole app must pick up (server, account).
     */
    public static void restart(android.content.Context context) {
        android.content.Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) {
            intent = new android.content.Intent(context, io.ralbetia.padamvx.SplashActivity.class);
        }
        intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK | android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        if (context instanceof Activity) {
            ((Activity) context).finishAffinity();
        }
    }

    /** Shows a loader on the context (see LoadingDialog); the request's callbacks dismiss it. */
    public static LoadingDialog showLoading(android.content.Context context) {
        LoadingDialog dialog = new LoadingDialog(context);
        dialog.show();
        return dialog;
    }

    public static LoadingDialog createLoadingDialog(android.content.Context context) {
        return showLoading(context);
    }

    /** The shown loader of a screen's pending request (as showLoader). */
    public static LoadingDialog showProgress(android.content.Context context) {
        return showLoader(context);
    }

    public static LoadingDialog showLoader(android.content.Context context) {
        return showLoading(context);
    }

    public static LoadingDialog createDialog(android.content.Context context) {
        return showLoading(context);
    }

    public static LoadingDialog createBuilder(android.content.Context context) {
        return showLoading(context);
    }

    /** A short confirmation shown over the screen (a toast). */
    public static void showSuccessMessage(android.content.Context context, String message) {
        android.widget.Toast.makeText(context, message, android.widget.Toast.LENGTH_LONG).show();
    }

    /**
     * An amount (as text, "12.5") in the territory's currency (ISO code, "EUR"), in the default
     * locale: "12,50 €" in French. An unknown code is written after the number.
     */
    public static String formatPrice(String amount, String currencyCode) {
        double value = Double.parseDouble(amount);
        try {
            java.text.NumberFormat format = java.text.NumberFormat.getCurrencyInstance();
            format.setCurrency(java.util.Currency.getInstance(currencyCode));
            return format.format(value);
        } catch (IllegalArgumentException | NullPointerException e) {
            return String.format(java.util.Locale.getDefault(), "%.2f %s", value, currencyCode);
        }
    }

    public static LoadingDialog createLoaderDialog(android.content.Context context) {
        return showLoading(context);
    }

    public static LoadingDialog createProgressDialog(android.content.Context context) {
        return showLoading(context);
    }

    /**
     * Shows a message with an optional title and up to two buttons: the positive one runs
     * onPositive, the negative one (shown when negativeText is given) runs onNegative; either
     * closes the dialog. mask is the callers' record of the arguments they left to their defaults
     * (the nulls here), so it changes nothing.
     */
    public static androidx.appcompat.app.AlertDialog showDialog(android.content.Context context, String message, String title,
            String positiveText, String negativeText, kotlin.jvm.functions.Function0 onPositive,
            kotlin.jvm.functions.Function0 onNegative, int mask) {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(positiveText != null ? positiveText : context.getString(android.R.string.ok),
                        (dialog, which) -> {
                            if (onPositive != null) {
                                onPositive.invoke();
                            }
                        });
        if (title != null) {
            builder.setTitle(title);
        }
        if (negativeText != null) {
            builder.setNegativeButton(negativeText, (dialog, which) -> {
                if (onNegative != null) {
                    onNegative.invoke();
                }
            });
        }
        return builder.show();
    }

    public static androidx.appcompat.app.AlertDialog showDialog(android.content.Context context, String message, String title,
            String positiveText, String negativeText, kotlin.jvm.functions.Function0 onPositive, int mask) {
        return showDialog(context, message, title, positiveText, negativeText, onPositive, null, mask);
    }

    public static androidx.appcompat.app.AlertDialog showDialog(android.content.Context context, String message, String title,
            String positiveText, String negativeText, kotlin.jvm.functions.Function0 onPositive) {
        return showDialog(context, message, title, positiveText, negativeText, onPositive, null, 0);
    }

    public static androidx.appcompat.app.AlertDialog showAlert(android.content.Context context, String message, String title,
            String positiveText, String negativeText, kotlin.jvm.functions.Function0 onPositive,
            kotlin.jvm.functions.Function0 onNegative, int mask) {
        return showDialog(context, message, title, positiveText, negativeText, onPositive, onNegative, mask);
    }

    public static androidx.appcompat.app.AlertDialog showAlert(android.content.Context context, String message, String title,
            String positiveText, String negativeText, kotlin.jvm.functions.Function0 onPositive, int mask) {
        return showDialog(context, message, title, positiveText, negativeText, onPositive, null, mask);
    }

    /**
     * The signed-in session has ended: an alert says so, and its button opens the sign-in screen
     * with extras (or none).
     */
    public static void showSessionDialog(Navigator navigator, Activity activity, Map extras) {
        new androidx.appcompat.app.AlertDialog.Builder(activity)
                .setMessage(io.ralbetia.padamvx.R.string.session_expired_message)
                .setCancelable(false)
                .setPositiveButton(io.ralbetia.padamvx.R.string.title_connexion,
                        (dialog, which) -> Navigator.navigate(Navigator.LOGIN, activity, extras))
                .show();
    }

    /** Asks to confirm: the confirm button runs onConfirm, the cancel button only closes. */
    public static androidx.appcompat.app.AlertDialog showConfirmDialog(android.content.Context context, String title, String message,
            String confirmText, String cancelText, kotlin.jvm.functions.Function0 onConfirm) {
        return new androidx.appcompat.app.AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(confirmText, (dialog, which) -> onConfirm.invoke())
                .setNegativeButton(cancelText, null)
                .show();
    }

    /** A screen that needs the signed-in customer found none: the sign-in screen opens. */
    public static void handleMissingCustomer(Fragment fragment) {
        Navigator.navigate(fragment, Navigator.LOGIN, null);
    }

    private DialogUtils() {
    }

    /** Back from a screen, as the system back button would go. */
    public static void goBack(Activity activity) {
        if (activity instanceof androidx.activity.ComponentActivity) {
            ((androidx.activity.ComponentActivity) activity).getOnBackPressedDispatcher().onBackPressed();
        } else {
            activity.finish();
        }
    }

    /** Closes the activity (a screen that has done its work, e.g. the deep-link dispatcher). */
    public static void finishActivity(Activity activity) {
        activity.finish();
    }

    public static void navigate(FallbackHandler destination, Activity activity, Map extras) {
        Navigator.navigate(destination, activity, extras);
    }

    public static void navigate(Fragment fragment, FallbackHandler destination, Map extras) {
        Navigator.navigate(fragment, destination, extras);
    }

    public static void navigateTo(FallbackHandler destination, Activity activity, Map extras) {
        Navigator.navigate(destination, activity, extras);
    }

    public static void openFromActivity(FallbackHandler destination, Activity activity, Map extras) {
        Navigator.navigate(destination, activity, extras);
    }

    public static void openFromFragment(Fragment fragment, FallbackHandler destination, Map extras) {
        Navigator.navigate(fragment, destination, extras);
    }

    public static androidx.appcompat.app.AlertDialog showMessageDialog(android.content.Context context, String message, String title,
            String positiveText, String negativeText, kotlin.jvm.functions.Function0 onPositive, int mask) {
        return showDialog(context, message, title, positiveText, negativeText, onPositive, null, mask);
    }

    /** Hides the soft keyboard of the activity's focused view, if any. */
    public static void hideKeyboard(Activity activity) {
        android.view.View focused = activity.getCurrentFocus();
        if (focused != null) {
            android.view.inputmethod.InputMethodManager keyboard = (android.view.inputmethod.InputMethodManager) activity.getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
            keyboard.hideSoftInputFromWindow(focused.getWindowToken(), 0);
        }
    }

    public static androidx.appcompat.app.AlertDialog showMessage(android.content.Context context, String message, String title,
            String positiveText, String negativeText, kotlin.jvm.functions.Function0 onPositive, int mask) {
        return showDialog(context, message, title, positiveText, negativeText, onPositive, null, mask);
    }

    public static androidx.appcompat.app.AlertDialog showErrorDialog(android.content.Context context, String message, String title,
            String positiveText, String negativeText, kotlin.jvm.functions.Function0 onPositive, int mask) {
        return showDialog(context, message, title, positiveText, negativeText, onPositive, null, mask);
    }

    /**
     * A question with its title: the positive button runs onPositive; negativeText and
     * neutralText, when given, add buttons that only close (mask as in showDialog).
     */
    public static androidx.appcompat.app.AlertDialog showConfirm(android.content.Context context, String message, String title,
            String positiveText, String negativeText, String neutralText, kotlin.jvm.functions.Function0 onPositive, int mask) {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(context)
                .setMessage(message)
                .setTitle(title)
                .setPositiveButton(positiveText, (dialog, which) -> {
                    if (onPositive != null) {
                        onPositive.invoke();
                    }
                });
        if (negativeText != null) {
            builder.setNegativeButton(negativeText, null);
        }
        if (neutralText != null) {
            builder.setNeutralButton(neutralText, null);
        }
        return builder.show();
    }

    /**
     * Shows the popup given for a screen of the host (an app.model.Popup: its "title" and
     * "message"); with none given nothing shows.
     */
    public static void showPopup(Object host, screens.DeviceScreen screen, Object popup) {
        if (popup instanceof app.model.Popup) {
            org.json.JSONObject json = ((app.model.Popup) popup).json;
            android.content.Context context = host instanceof androidx.fragment.app.Fragment
                    ? ((androidx.fragment.app.Fragment) host).requireContext() : (android.content.Context) host;
            showDialog(context, json.optString("message"), json.optString("title", null), null, null, null, null, 0);
        }
    }

    public static void openScreen(FallbackHandler destination, Activity activity, Map extras) {
        Navigator.navigate(destination, activity, extras);
    }

    /** Opens the destination from the fragment's screen (as show). */
    public static void showScreen(Fragment fragment, FallbackHandler destination, Map extras) {
        show(fragment, destination, extras);
    }

    public static void show(Fragment fragment, FallbackHandler destination, Map extras) {
        Navigator.navigate(fragment, destination, extras);
    }

    /**
     * Opens a deep-link target (PresetSources): its drawer section (target.r) first, as the
     * drawer's rows open it, then the destination over it (target.s) with the extras, when there
     * is one. The flag is the callers' Kotlin default mask and changes nothing.
     */
    public static void navigateWithExtras(Activity activity, io.sentry.internal.debugmeta.c_2 target, Map extras, boolean flag) {
        Navigator.openSection(activity, ((FallbackHandler) target.r).getTag());
        if (target.s != null) {
            Navigator.navigate((FallbackHandler) target.s, activity, extras);
        }
    }

    /** Opens the sign-in screen. */
    public static void showLogin(Activity activity) {
        Navigator.navigate(Navigator.LOGIN, activity, null);
    }
}
