package app.api;

import io.ralbetia.padamvx.rideinfo.upcomingride.UpcomingRideActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * The upcoming-ride presenter's error callback (kind 0): the reservation info could not be
 * loaded, so the attached screen (if still there) shows the error (message, code).
 */
public final class ReservationCallback extends Lambda<Object> implements Function2<Object, Object, Object> {
    public final UpcomingRidePresenter presenter;
    public final int kind;

    public ReservationCallback(UpcomingRidePresenter presenter, int kind) {
        super(2);
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object message, Object code) {
        if (kind != 0) {
            throw new IllegalStateException("Unknown ReservationCallback kind " + kind);
        }
        UpcomingRideActivity activity = presenter.activityRef != null ? (UpcomingRideActivity) presenter.activityRef.get() : null;
        if (activity != null) {
            activity.showLoadError(code instanceof Number ? ((Number) code).intValue() : -1, String.valueOf(message));
        }
        return Unit.INSTANCE;
    }
}
