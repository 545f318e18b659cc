/*
 * Handles a failed request of the upcoming-ride presenter as a one-argument Kotlin function. Only
 * kind 1 is handled: it reaches the presenter's screen through activityRef and, when that screen
 * is an UpcomingRideActivity, dismisses its loader and toasts the message.
 */
package presenters;

import android.widget.Toast;

import app.api.UpcomingRidePresenter;

import io.ralbetia.padamvx.rideinfo.upcomingride.UpcomingRideActivity;

/**
 * A failure of the upcoming-ride presenter's request: kind 1 (the booking could not be reloaded)
 * closes the screen's loader and shows the message.
 */
public final class PresenterCallback extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function1<Object, Object> {
    public final UpcomingRidePresenter presenter;
    public final int kind;

    public PresenterCallback(UpcomingRidePresenter presenter, int kind) {
        super(1);
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object message) {
        // Any other kind throws at once, before the screen is touched.
        if (kind != 1) {
            throw new IllegalStateException("unknown kind " + kind);
        }
        // If the screen reference is null, cleared or of another type, nothing is shown and the
        // call still returns Unit.
        Object screen = presenter.activityRef != null ? presenter.activityRef.get() : null;
        if (screen instanceof UpcomingRideActivity) {
            UpcomingRideActivity activity = (UpcomingRideActivity) screen;
            activity.mLoading.dismiss();
            // A null message only closes the loader, with no toast.
            if (message != null) {
                Toast.makeText(activity, message.toString(), Toast.LENGTH_LONG).show();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
