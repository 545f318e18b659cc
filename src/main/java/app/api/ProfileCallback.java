package app.api;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import dialogs.DialogUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * The failure callback of a request, chosen by kind, on captured and target: 15 closes the
 * loader (captured) and shows the message on the activity (target); 3 and 4 read a saved
 * passenger profile answer and give the passenger to target; 17 hands the answer on to target;
 * 9 ends a free booking's validation: the loader closes, then the error shows, or the bookings
 * open and the screen (target) closes.
 * Other screens add their kinds; it takes (message), (message, code) or (message, code, body).
 */
public final class ProfileCallback extends Lambda<Object> implements kotlin.jvm.functions.Function1<Object, Object>, kotlin.jvm.functions.Function2<Object, Object, Object>, Function3<Object, Object, Object, Object> {
    public final Object captured;
    public final int kind;
    public final Object target;

    public ProfileCallback(Object captured, int kind, Object target) {
        super(3);
        this.captured = captured;
        this.kind = kind;
        this.target = target;
    }

    public ProfileCallback(int kind, Object target) {
        this(null, kind, target);
    }

    public ProfileCallback(Object target, int kind) {
        this(null, kind, target);
    }

    @Override
    public Object invoke(Object message) {
        return invoke(message, null, null);
    }

    @Override
    public Object invoke(Object message, Object code) {
        return invoke(message, code, null);
    }

    @Override
    public Object invoke(Object message, Object code, Object body) {
        switch (kind) {
            case 3:
            case 4:
                ((kotlin.jvm.functions.Function1) target).invoke(passengerOf((org.json.JSONObject) message));
                return Unit.INSTANCE;
            case 9:
                // A free booking validated (results by search, created bookings, error or null).
                ((Dialog) captured).dismiss();
                if (body != null) {
                    DialogUtils.showAlert((Activity) target, String.valueOf(body), null, null, null, null, 0);
                } else {
                    dialogs.DialogUtils.navigate(ui.navigation.Navigator.BOOKINGS, (Activity) target, null);
                    ((Activity) target).finish();
                }
                return Unit.INSTANCE;
            case 17:
                if (target instanceof app.signup.SignUpView) {
                    // The sign-up failed (signup, or loading the new customer): the loader
                    // closes, the captcha starts over and the message is shown.
                    ((Dialog) captured).dismiss();
                    ((app.signup.SignUpView) target).reloadCaptcha(null);
                    Context context = ((app.signup.SignUpView) target).context;
                    DialogUtils.showAlert(context, String.valueOf(message), null, context.getString(io.ralbetia.padamvx.R.string.action_ok), null, null, 0);
                    return Unit.INSTANCE;
                }
                ((kotlin.jvm.functions.Function1) target).invoke(message);
                return Unit.INSTANCE;
            case 1:
                // The sign-in request failed (message, code, body): handed on to the form's own
                // failure callback (target, a ProfileCallback of kind 16).
                ((Function3) target).invoke(message, code, body);
                return Unit.INSTANCE;
            case 16: {
                // Signing in failed (the request, or loading the customer): the loader closes
                // and the message is shown over the form (target).
                ((Dialog) captured).dismiss();
                Context context = ((app.screen.SignInScreen) target).context;
                DialogUtils.showAlert(context, String.valueOf(message), null, context.getString(io.ralbetia.padamvx.R.string.action_ok), null, null, 0);
                return Unit.INSTANCE;
            }
            case 10:
                // The profile update (edit profile screen) failed: the loader closes and the
                // message is shown; the screen stays so the user can try again.
            case 15:
                ((Dialog) captured).dismiss();
                DialogUtils.showAlert((Activity) target, String.valueOf(message), null, null, null, null, 0);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("No callback of kind " + kind);
        }
    }

    /**
     * A saved passenger profile as the backend answers it (kinds 3: changed, 4: created): the
     * passenger, with its requirements matched to the catalogue's items.
     */
    private static app.model.Passenger passengerOf(org.json.JSONObject json) {
        org.json.JSONObject saved = json.optJSONObject("passenger_profile") != null ? json.optJSONObject("passenger_profile") : json;
        app.model.Passenger passenger = new app.model.Passenger(0, 0, null, null, 15);
        passenger.applyJson(saved);
        passenger.profileId = passenger.id;
        passenger.ageSegment = saved.optInt("age_segment", -1);
        org.json.JSONArray requirements = saved.optJSONArray("requirements");
        for (int i = 0; requirements != null && i < requirements.length(); i++) {
            org.json.JSONObject asked = requirements.optJSONObject(i);
            if (asked == null) {
                continue;
            }
            for (app.model.CategoryItem item : app.session.ServiceLocator.getFavorites().getItems()) {
                if (item.id == asked.optInt("id", -1)) {
                    passenger.requirements.put(item, asked.optInt("nb_units", 0));
                }
            }
        }
        return passenger;
    }
}
