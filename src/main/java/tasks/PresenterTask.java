package tasks;

import app.api.PresenterListener;
import app.api.UpcomingRidePresenter;

import io.ralbetia.padamvx.rideinfo.upcomingride.UpcomingRideActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

/**
 * The upcoming-ride presenter's answer handler (kind 2): the reservation info answer becomes the
 * presenter's state (stateHolder.r, where the vehicle position is read), the next load is
 * scheduled on the presenter's refresh clock, and the attached screen redraws the route once its
 * map is there.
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
        presenter.stateHolder.r = (JSONObject) answer;
        PresenterListener clock = presenter.listenerHolder;
        clock.removeMessages(clock.messageWhat);
        clock.sendEmptyMessageDelayed(clock.messageWhat, app.session2.AppSession.settings.ride.refreshSeconds * 1000L);
        UpcomingRideActivity activity = presenter.activityRef != null ? (UpcomingRideActivity) presenter.activityRef.get() : null;
        if (activity != null && activity.mapDelegate != null) {
            activity.drawRoute();
        }
        return Unit.INSTANCE;
    }
}
