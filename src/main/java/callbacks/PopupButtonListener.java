package callbacks;

import android.content.DialogInterface;

import app.session.ServiceLocator;
import app.ui.lambdas.MultiActionLambda;

import dialogs.DialogUtils;
import dialogs.LoadingDialog;

import io.ralbetia.padamvx.rideinfo.upcomingride.UpcomingRideActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import tracking.Tracker;

/**
 * A button of the "cancel this ride?" popup, tracked under the popup's screen and type. Kind 0
 * (yes): the cancellation reasons are loaded, then the cancellation form opens (MultiActionLambda
 * 14). Kind 1 (no): the popup just closes.
 */
public final class PopupButtonListener implements DialogInterface.OnClickListener {
    public static final int FORM_KIND = 14;

    public final String screenName;
    public final UpcomingRideActivity activity;
    public final String type;
    public final int kind;

    public PopupButtonListener(String screenName, UpcomingRideActivity activity, String type, int kind) {
        this.screenName = screenName;
        this.activity = activity;
        this.type = type;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Tracker tracker = ServiceLocator.tracker;
        if (tracker != null) {
            tracker.trackAction(screenName, type, kind == 0 ? "yes" : "no", null);
        }
        dialog.dismiss();
        if (kind == 0) {
            LoadingDialog loading = DialogUtils.showLoading(activity);
            ServiceLocator.getApi().getCancellationReasons(
                    (Function1) new MultiActionLambda(loading, activity, activity.mBooking, FORM_KIND),
                    (Function2) new CustomerErrorCallback(loading, activity, 3));
        } else if (kind != 1) {
            throw new IllegalStateException("Unknown PopupButtonListener kind " + kind);
        }
    }
}
