/*
 * Serves two upcoming-ride callbacks in one class, picked by kind and by which invoke is called.
 * The one-argument invoke takes a booking; the no-argument invoke saves a note. Each throws
 * IllegalStateException when called with the other kind. The first updates the holder, the
 * activity and its bottom sheet before closing the loader and attaching the card service. The
 * second shows a loading dialog and sends a PATCH whose body holds the note as "comment".
 */
package handlers;

import app.model.Booking2;
import app.model.User;
import app.rideinfo.ui.UpcomingRideSubmitHandler;
import app.rideinfo.upcoming.UpcomingRideBottomSheet;
import app.session.ServiceLocator;
import app.ui.util2.ComposeUtils;
import app.api.parse.HttpMethod;

import dialogs.DialogUtils;
import dialogs.LoadingDialog;

import io.ralbetia.padamvx.rideinfo.upcomingride.UpcomingRideActivity;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

/**
 * The upcoming-ride screen's answers. Kind 14 (first = the screen, third = a holder): the booking
 * as it stands now becomes the screen's booking, the loader closes and the ride's live updates
 * start. Kind 16 (first = the note, third = the screen): the user confirmed, the note is sent as
 * the booking's comment.
 */
public final class ActionHandler extends Lambda implements Function0, Function1 {
    public final Object first;
    public final int kind;
    public final Object third;

    public ActionHandler(Object first, int kind, Object third) {
        super(1);
        this.first = first;
        this.kind = kind;
        this.third = third;
    }

    @Override
    public Object invoke(Object value) {
        // Only kind 16 throws here; any kind other than 14 does the same, so first is never cast
        // as an activity for the wrong kind.
        if (kind != 14) {
            throw new IllegalStateException("Unknown ActionHandler kind " + kind);
        }
        UpcomingRideActivity activity = (UpcomingRideActivity) first;
        Booking2 booking = (Booking2) value;
        ((Ref.ObjectRef) third).element = booking;
        activity.mBooking = booking;
        UpcomingRideBottomSheet sheet = activity.upcomingRideBottomSheet;
        sheet.booking = booking;
        sheet.setupActions();
        // The note icon is updated only when the details view exists.
        if (sheet.rideDetailsView != null) {
            sheet.rideDetailsView.showOrHideIconNote(booking.comment);
        }
        // The loader closes only after the activity and the sheet hold the new booking.
        activity.mLoading.dismiss();
        ServiceLocator.getCardService().attach(activity, booking);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke() {
        // Any kind other than 16 throws here.
        if (kind != 16) {
            throw new IllegalStateException("Unknown ActionHandler kind " + kind);
        }
        String note = (String) first;
        UpcomingRideActivity activity = (UpcomingRideActivity) third;
        LoadingDialog loading = DialogUtils.createLoadingDialog(activity);
        UpcomingRideSubmitHandler done = new UpcomingRideSubmitHandler(loading, activity, 0);
        HashMap<String, Object> body = new HashMap<>();
        body.put("comment", note);
        // The current customer must be a User, or this cast throws ClassCastException before any
        // dialog work is sent.
        User user = (User) ServiceLocator.currentCustomer;
        // Builds the path from the customer id and the screen's booking id, for example
        // customers/12/bookings/34/.
        String path = String.format("customers/%s/bookings/%s/", user.id, activity.mBooking.id);
        // On success the note goes to the submit handler, which was given the loading dialog. On
        // failure this code dismisses the dialog itself and toasts the message, or an empty string
        // when the message is null.
        ComposeUtils.sendRequest(ServiceLocator.instance.getBuilder(), HttpMethod.PATCH, path, body,
                answer -> done.invoke(note),
                (message, code) -> {
                    loading.dismiss();
                    DialogUtils.showToast(activity, message != null ? message.toString() : "");
                    return Unit.INSTANCE;
                }, 0);
        return Unit.INSTANCE;
    }
}
