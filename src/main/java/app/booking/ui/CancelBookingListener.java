package app.booking.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.Toast;

import app.model.Booking2;
import app.session.ServiceLocator;

import dialogs.DialogUtils;

import kotlin.Unit;

/**
 * The "cancel booking" button of the cancel-booking popup: the booking is cancelled with the
 * reason and comment of the form; on success the screen closes, on failure the message shows.
 */
public final class CancelBookingListener implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final Booking2 booking;
    public final CancelBookingForm form;

    public CancelBookingListener(Activity activity, Booking2 booking, CancelBookingForm form) {
        this.activity = activity;
        this.booking = booking;
        this.form = form;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        android.app.Dialog loader = DialogUtils.createProgressDialog(activity);
        ServiceLocator.getApi().cancelReservation(booking.id, form.reason(), form.comment(), message -> {
            loader.dismiss();
            if (message != null) {
                Toast.makeText(activity, String.valueOf(message), Toast.LENGTH_SHORT).show();
            }
            activity.finish();
            return Unit.INSTANCE;
        }, (error, message) -> {
            loader.dismiss();
            DialogUtils.showAlert(activity, String.valueOf((Object) (message != null ? message : error)), null, null, null, null, 0);
            return Unit.INSTANCE;
        });
    }
}
