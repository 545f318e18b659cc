package callbacks;

import io.ralbetia.padamvx.rideinfo.upcomingride.UpcomingRideActivity;

import dialogs.DialogUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * A failed request of the upcoming-ride screen, given (message) or (message, code). Kind 0, the
 * booking itself: the screen's load error. Kind 1, the booking's requirements: the message only.
 */
public final class RequestErrorCallback extends Lambda implements Function1, Function2 {
    public final UpcomingRideActivity activity;
    public final int kind;

    public RequestErrorCallback(UpcomingRideActivity activity, int kind) {
        super(2);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object message) {
        return invoke(message, null);
    }

    @Override
    public Object invoke(Object message, Object code) {
        String text = message != null ? message.toString() : "";
        if (kind == 0) {
            activity.showLoadError(code instanceof Number ? ((Number) code).intValue() : -1, text);
        } else {
            DialogUtils.showToast(activity, text);
        }
        return Unit.INSTANCE;
    }
}
