package app.continuations;

import android.app.Dialog;

import app.model.Cart;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

/**
 * The success callback of a request, chosen by kind: 22 ends a notification-preference creation
 * (first the activity, second the edited preference, third the loader): the loader goes and the
 * preference takes the id the server gave it, so the next save updates it; 26 ends a booking
 * deep link. Other screens add their kinds.
 */
public final class NotificationCallback extends Lambda<Object> implements Function1<Object, Object> {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public NotificationCallback(Object first, Object second, Object third, int kind) {
        super(1);
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object result) {
        switch (kind) {
            case 22: {
                ((Dialog) third).dismiss();
                Cart preference = (Cart) second;
                if (result instanceof JSONObject && ((JSONObject) result).has("id")) {
                    preference.code = ((JSONObject) result).optInt("id", preference.code);
                }
                return Unit.INSTANCE;
            }
            case 26: {
                // A booking deep link's bookings answered (first the dispatcher, second the link's
                // type, third whether the dispatcher closes by itself): the booking found opens, else
                // the main screen shows the message.
                io.ralbetia.padamvx.navigation.deeplinks.DeeplinkDispatcher dispatcher =
                        (io.ralbetia.padamvx.navigation.deeplinks.DeeplinkDispatcher) first;
                if (result instanceof app.model.Booking2) {
                    dialogs.DialogUtils.navigate(ui.navigation.Navigator.UPCOMING_RIDE_DETAIL, dispatcher,
                            io.ralbetia.padamvx.navigation.deeplinks.DeeplinkDispatcher.mapOrNull(dispatcher,
                                    "extra-booking", ((app.model.Booking2) result).json.toString()));
                } else {
                    dispatcher.navigateTo((deeplink.DeeplinkType) second,
                            io.ralbetia.padamvx.navigation.deeplinks.DeeplinkDispatcher.mapOrNull(dispatcher, "deeplink_error", String.valueOf(result)));
                }
                if (!((kotlin.jvm.internal.Ref.BooleanRef) third).element) {
                    dialogs.DialogUtils.finishActivity(dispatcher);
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("No callback of kind " + kind);
        }
    }
}
