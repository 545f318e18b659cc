/*
 * Keeps the booking behind an upcoming-ride screen and asks the backend for that reservation's
 * current details. attach stores a weak reference to the activity, replaces the held booking and
 * sends the request straight away. fetchCurrentReservation posts the booking's reservationId to
 * "get-current-reservation-infos", with a PresenterTask handling success and a ReservationCallback
 * handling failure. The backend client is also held weakly, so once it is collected the request is
 * skipped without notice.
 */
package app.api;

import adapters.FailureAdapter;
import app.api.parse.BackendApi;
import app.api.parse.HttpMethod;
import app.model.Booking2;
import io.ralbetia.padamvx.rideinfo.upcomingride.UpcomingRideActivity;
import io.sentry.S0_2;
import tasks.PresenterTask;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public final class UpcomingRidePresenter {
    public final String tag;
    public final PresenterListener listenerHolder;
    public final S0_2 stateHolder;
    public WeakReference activityRef;
    public final WeakReference clientRef;

    public UpcomingRidePresenter(BackendApi api) {
        this.tag = UpcomingRidePresenter.class.getSimpleName();
        this.clientRef = new WeakReference(api);
        this.listenerHolder = new PresenterListener(this);
        // Starts with an empty Booking2 in field s, so fetchCurrentReservation can read a
        // reservationId even before attach.
        stateHolder = new S0_2('\0', 1);
        stateHolder.s = new Booking2();
    }

    public final void fetchCurrentReservation() {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(this.tag, "TAG");
        BackendApi api = (BackendApi) this.clientRef.get();
        if (api != null) {
            int reservationId = ((Booking2) stateHolder.s).reservationId;
            PresenterTask task = new PresenterTask(2, this);
            ReservationCallback callback = new ReservationCallback(this, 0);
            HashMap params = new HashMap<>();
            // The id is sent as a decimal string, so 42 becomes "42".
            params.put("reservation_id", String.valueOf(reservationId));
            BackendApi.request(api, HttpMethod.POST, "get-current-reservation-infos", null, params, false,
                    new SuccessAdapter(29, task), new FailureAdapter(callback, 22), 116);
        }
    }

    public final void attach(UpcomingRideActivity delegate, Booking2 upcomingActivity) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(delegate, "delegate");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(this.tag, "TAG");
        // Each attach replaces the activity reference; the previous one is dropped.
        this.activityRef = new WeakReference(delegate);
        // Must come before the fetch, which reads reservationId from this booking.
        stateHolder.s = upcomingActivity;
        this.fetchCurrentReservation();
    }

}
