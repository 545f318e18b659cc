package app.dispatch;

import android.app.Activity;
import android.app.Dialog;

import androidx.activity.result.ActivityResultLauncher;

import app.net.RideSearchView;

import dialogs.DialogUtils;

import io.ralbetia.padamvx.payment.velbebex.VelbeBexActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import ui.navigation.Navigator;

/**
 * The success callback of a request, chosen by kind, on captured and target: 1 ends a password
 * reset (captured the loader, target the activity: back to the start screen); 2 the forgotten
 * password request was taken; 3 signed in from the sign-in form; 10 hands the
 * client secret of the payment intent just created to Google Pay (captured the payment activity,
 * target the Google Pay launcher); 6 ends a proposition deep link; 16 answers whether Google Pay can pay here; 9 and 25 show the payment modes once the payment data
 * arrived. Other screens add their kinds.
 */
public final class DispatchLambda extends Lambda<Object> implements Function1<Object, Object> {
    public final Object captured;
    public final int kind;
    public final Object target;

    public DispatchLambda(Object captured, int kind, Object target) {
        super(1);
        this.captured = captured;
        this.kind = kind;
        this.target = target;
    }

    /** The (screen, dialog, kind) order of some callers (kind 9). */
    public DispatchLambda(Object captured, Object target, int kind) {
        this(captured, kind, target);
    }

    @Override
    public Object invoke(Object result) {
        switch (kind) {
            case 1: {
                ((Dialog) captured).dismiss();
                Activity activity = (Activity) target;
                DialogUtils.navigate(Navigator.HOME, activity, null);
                activity.finish();
                return Unit.INSTANCE;
            }
            case 2: {
                // The forgotten password request was taken (result: the backend's message, e.g. a
                // reset link was sent): the loader closes, the message shows, OK closes the screen.
                ((Dialog) captured).dismiss();
                Activity activity = (Activity) target;
                DialogUtils.showAlert(activity, String.valueOf(result), null, activity.getString(io.ralbetia.padamvx.R.string.action_ok),
                        null, () -> {
                            activity.finish();
                            return Unit.INSTANCE;
                        }, 0);
                return Unit.INSTANCE;
            }
            case 3: {
                // Signed in from the sign-in form (captured the form, target its loader; result
                // the customer's popup or null): the loader closes and the form's listener goes on.
                ((Dialog) target).dismiss();
                app.screen.SignInScreen screen = (app.screen.SignInScreen) captured;
                if (screen.actionListener != null) {
                    screen.actionListener.onSignInRequested();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                VelbeBexActivity activity = (VelbeBexActivity) captured;
                Dialog progress = activity.getProgressDialog();
                if (progress != null) {
                    progress.dismiss();
                }
                ((ActivityResultLauncher) ((RideSearchView) target).binding).launch(String.valueOf(result));
                return Unit.INSTANCE;
            }
            case 6: {
                // A proposition deep link's request ended (captured the dispatcher, target the link's
                // type): the main screen shows the proposition found, or the message of what failed.
                io.ralbetia.padamvx.navigation.deeplinks.DeeplinkDispatcher dispatcher =
                        (io.ralbetia.padamvx.navigation.deeplinks.DeeplinkDispatcher) captured;
                if (result instanceof app.common.Deeplink) {
                    DialogUtils.navigate(Navigator.MAIN, dispatcher,
                            io.ralbetia.padamvx.navigation.deeplinks.DeeplinkDispatcher.mapOrNull(dispatcher, "extra-proposition", result));
                } else {
                    dispatcher.navigateTo((deeplink.DeeplinkType) target,
                            io.ralbetia.padamvx.navigation.deeplinks.DeeplinkDispatcher.mapOrNull(dispatcher, "deeplink_error", String.valueOf(result)));
                }
                DialogUtils.finishActivity(dispatcher);
                return Unit.INSTANCE;
            }
            case 16: {
                // Whether Google Pay can pay on this device for the settings (target) of the Google
                // Pay client of a screen (captured): it needs Google Play services, which answer its
                // readiness; a device without them cannot pay with Google Pay.
                android.content.pm.PackageManager packages = ((Activity) captured).getPackageManager();
                try {
                    packages.getPackageInfo("com.google.android.gms", 0);
                } catch (android.content.pm.PackageManager.NameNotFoundException e) {
                    return Boolean.FALSE;
                }
                return ((app.payment.PaymentSettings) target).allowCreditCards
                        || !((app.payment.PaymentSettings) target).existingPaymentMethodRequired;
            }
            case 9: {
                // The ride payment screen's payment data arrived (captured the screen, target its loader).
                ((Dialog) target).dismiss();
                ((VelbeBexActivity) captured).setupPaymentModeSelector((app.model.PaymentMethods) result);
                return Unit.INSTANCE;
            }
            case 25: {
                // The credits purchase screen's payment data arrived (captured its loader, target the screen).
                ((Dialog) captured).dismiss();
                ((io.ralbetia.padamvx.wallet.credits.buy.CreditsShopPayActivity) target).showPaymentModes((app.model.PaymentMethods) result);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("No callback of kind " + kind);
        }
    }
}
