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
 * reset (captured the loader, target the activity: back to the start screen); 10 hands the
 * client secret of the payment intent just created to Google Pay (captured the payment activity,
 * target the Google Pay launcher). Other screens add their kinds.
 */
public final class DispatchLambda extends Lambda implements Function1, callbacks.ExecuteCallback, functions.ExecuteCallback {
    public final Object captured;
    public final int kind;
    public final Object target;

    public DispatchLambda(Object captured, int kind, Object target) {
        super(1);
        this.captured = captured;
        this.kind = kind;
        this.target = target;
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
            case 10: {
                VelbeBexActivity activity = (VelbeBexActivity) captured;
                Dialog progress = activity.getProgressDialog();
                if (progress != null) {
                    progress.dismiss();
                }
                ((ActivityResultLauncher) ((RideSearchView) target).binding).launch(String.valueOf(result));
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("No callback of kind " + kind);
        }
    }
}
