package app.api;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * The refresh clock of the upcoming-ride presenter: a message (messageWhat) sent
 * delayed makes the presenter load the ride's current state again. The screen removes pending
 * messages when it goes away.
 */
public final class PresenterListener extends Handler {
    public static final int REFRESH = 1;

    public final UpcomingRidePresenter presenter;
    public final int messageWhat = REFRESH;

    public PresenterListener(UpcomingRidePresenter presenter) {
        super(Looper.getMainLooper());
        this.presenter = presenter;
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == REFRESH) {
            presenter.fetchCurrentReservation();
        }
    }
}
