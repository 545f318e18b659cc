package presenters;

import android.widget.Toast;

import app.rideinfo.upcoming.UpcomingRideBottomSheet;

/**
 * A failure (message, code) of a ride sheet's request: kind 25 (the vehicle's position could not be
 * read) shows the message.
 */
public final class PresenterLambda extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int kind;
    public final Object target;

    public PresenterLambda(int kind, Object target) {
        super(2);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object message, Object code) {
        if (kind != 25) {
            throw new IllegalStateException("unknown kind " + kind);
        }
        if (message != null) {
            Toast.makeText(((UpcomingRideBottomSheet) target).context, message.toString(), Toast.LENGTH_SHORT).show();
        }
        return kotlin.Unit.INSTANCE;
    }
}
