package app.rideinfo.ui;

import D3.p_2;

import Db.x_2;

import Qb.c_2;

import Rb.k_2;
import Rb.l_2;

import android.app.Activity;
import android.widget.Toast;

import app.booking.ui.UpcomingRideView;
import app.model.Booking2;
import app.ralbetia.listeners.RideDialog;
import app.rideinfo.upcoming.UpcomingRideBottomSheet;
import app.util.JsonUtils;

import i.e_2;

import io.ralbetia.padamvx.rideinfo.upcomingride.UpcomingRideActivity;

/**
 * One callback whose behaviour depends on kind. Kind 0 stores a submitted comment on the booking.
 * Any other value shows the message as a toast and closes the activity.
 */
public final class UpcomingRideSubmitHandler extends l_2 implements c_2 {
    public final int kind;
    public final e_2 dialog;
    public final UpcomingRideActivity activity;

    public UpcomingRideSubmitHandler(e_2 dialogBuilder, UpcomingRideActivity upcomingRideActivity, int i) {
        super(1);
        this.kind = i;
        this.dialog = dialogBuilder;
        this.activity = upcomingRideActivity;
    }

    @Override
    public final Object H(Object obj) {
        String str;
        switch (this.kind) {
            case 0:
                String str2 = (String) obj;
                k_2.f(str2, "it");
                // In both branches the dialog is closed before anything else runs.
                this.dialog.dismiss();
                UpcomingRideActivity upcomingRideActivity = this.activity;
                RideDialog rideDialog = upcomingRideActivity.rideDialog;
                if (rideDialog != null) {
                    ((p_2) rideDialog.content).dismiss();
                }
                // mBooking must be set before this callback runs. If it is null, the branch throws
                // before the comment is stored.
                Booking2 booking2 = upcomingRideActivity.mBooking;
                if (booking2 == null) {
                    k_2.k("mBooking");
                    throw null;
                }
                booking2.comment = str2;
                String string = upcomingRideActivity.getString(2131886351);
                k_2.e(string, "getString(...)");
                JsonUtils.showMessage(upcomingRideActivity, string);
                UpcomingRideBottomSheet upcomingRideBottomSheet = upcomingRideActivity.upcomingRideBottomSheet;
                if (upcomingRideBottomSheet == null) {
                    k_2.k("upcomingRideBottomSheet");
                    throw null;
                }
                UpcomingRideView view = upcomingRideBottomSheet.getView();
                // The icon is refreshed from the booking just updated, so it reflects the
                // submitted text.
                Booking2 booking22 = upcomingRideActivity.mBooking;
                if (booking22 != null) {
                    view.showOrHideIconNote(booking22.comment);
                    return x_2.a;
                }
                k_2.k("mBooking");
                throw null;
            default:
                str = (String) obj;
                k_2.f(str, "message");
                this.dialog.dismiss();
                Activity activity = this.activity;
                k_2.f(activity, "context");
                // Duration 0 is Toast.LENGTH_SHORT. The toast is shown before finish() is called.
                Toast.makeText(activity, str, 0).show();
                activity.finish();
                return x_2.a;
        }
    }
}
