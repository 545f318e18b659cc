package rideinfo;

import android.app.Dialog;

import dialogs.DialogUtils;

import io.ralbetia.padamvx.R;
import io.ralbetia.padamvx.rideinfo.upcomingride.UpcomingRideActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Failure (message, code) of a request made from the upcoming ride's note dialog; kind 5 (sending
 * the comment): the loader closes and the message is shown in an alert, the dialog stays open.
 */
public final class RideDialogCallback extends Lambda<Object> implements Function2<Object, Object, Object> {
    public final Dialog loader;
    public final UpcomingRideActivity activity;
    public final int kind;

    public RideDialogCallback(Dialog loader, UpcomingRideActivity activity, int kind) {
        super(2);
        this.loader = loader;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object message, Object code) {
        switch (kind) {
            case 5:
                loader.dismiss();
                DialogUtils.showAlert(activity, String.valueOf(message), null,
                        activity.getString(R.string.action_ok), null, null, 0);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("No callback of kind " + kind);
        }
    }
}
