package tasks;

import app.api.PresenterListener;
import app.api.UpcomingRidePresenter;
import app.continuations.DispatchingContinuation;

import io.ralbetia.padamvx.rideinfo.upcomingride.UpcomingRideActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import models.BookingInfo;

import org.json.JSONObject;

/**
 * The upcoming-ride presenter's answer handler (kind 2): the reservation info answer, read as a
 * BookingInfo, goes to the ride continuation (kind 2), which keeps it as the presenter's state
 * (stateHolder.r), schedules the next load and rebuilds the ride sheet; the attached screen then
 * redraws the route once its map is there.
 */
public final class PresenterTask extends Lambda<Object> implements Function1<Object, Object> {
    public final int kind;
    public final UpcomingRidePresenter presenter;

    public PresenterTask(int kind, UpcomingRidePresenter presenter) {
        super(1);
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public Object invoke(Object answer) {
        if (kind != 2) {
            throw new IllegalStateException("Unknown PresenterTask kind " + kind);
        }
        PresenterListener clock = presenter.listenerHolder;
        clock.removeMessages(clock.messageWhat);
        new DispatchingContinuation(2, presenter).invoke(new BookingInfo((JSONObject) answer));
        UpcomingRideActivity activity = presenter.activityRef != null ? (UpcomingRideActivity) presenter.activityRef.get() : null;
        if (activity != null && activity.mapDelegate != null) {
            activity.drawRoute();
        }
        return Unit.INSTANCE;
    }
}
