package app.rides;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import app.api.parse.HttpMethod;
import app.model.User;
import app.ridedetails.MapInteractions;
import app.session.ServiceLocator;

import java.util.HashMap;

import kotlin.jvm.functions.Function1;

/**
 * The rate-ride form of a past ride: a driver mark (rating) and a vehicle mark (subRating), one to
 * five stars each, drawn into container. The screen's rate button is enabled once a mark is given.
 */
public final class RatePastRideView {
    public final Context context;
    public final MapInteractions interactions;
    public final RatingBar driverBar;
    public final RatingBar vehicleBar;
    /** The driver mark given (a Float), or null. */
    public Object rating;
    /** The vehicle mark given (a Float), or null. */
    public Object subRating;

    public RatePastRideView(Context context, MapInteractions interactions, View container) {
        this.context = context;
        this.interactions = interactions;
        LinearLayout bars = new LinearLayout(context);
        bars.setOrientation(LinearLayout.VERTICAL);
        driverBar = bar(context);
        vehicleBar = bar(context);
        bars.addView(driverBar);
        bars.addView(vehicleBar);
        ViewGroup group = (ViewGroup) container;
        group.removeAllViews();
        group.addView(bars);
        driverBar.setOnRatingBarChangeListener((bar, value, fromUser) -> {
            rating = value > 0 ? value : null;
            updateButton();
        });
        vehicleBar.setOnRatingBarChangeListener((bar, value, fromUser) -> {
            subRating = value > 0 ? value : null;
            updateButton();
        });
        interactions.disableRateButton();
    }

    private static RatingBar bar(Context context) {
        RatingBar bar = new RatingBar(context);
        bar.setNumStars(5);
        bar.setStepSize(1f);
        bar.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return bar;
    }

    private void updateButton() {
        if (rating != null || subRating != null) {
            interactions.enableRateButton();
        } else {
            interactions.disableRateButton();
        }
    }

    /** The vehicle mark under the name the rate action reads. */
    public Object getScore() {
        return subRating;
    }

    /**
     * Sends the marks and comment of the booking (customers/<customer>/bookings/<id>/, "rating":
     * driver_rating, vehicle_rating, comment; a mark not given is -1). onDone receives the booking
     * as the server answers it; a failure leaves the form as it is and shows nothing else.
     */
    public static void submit(RatePastRideView view, int bookingId, Float rating, Float subRating, String comment,
            Function1 onDone) {
        HashMap<String, Object> marks = new HashMap<>();
        marks.put("driver_rating", rating != null ? rating.intValue() : -1);
        marks.put("vehicle_rating", subRating != null ? subRating.intValue() : -1);
        marks.put("comment", comment);
        HashMap<String, Object> body = new HashMap<>();
        body.put("rating", marks);
        User user = (User) ServiceLocator.currentCustomer;
        view.interactions.disableRateButton();
        ServiceLocator.instance.getBuilder().sendRequest(HttpMethod.PATCH,
                String.format("customers/%s/bookings/%s/", user.id, bookingId), null, body, true, null,
                answer -> {
                    onDone.invoke(answer);
                    return kotlin.Unit.INSTANCE;
                },
                (message, status, answer) -> {
                    view.interactions.enableRateButton();
                    return kotlin.Unit.INSTANCE;
                });
    }

    public static void submitRating(RatePastRideView view, int bookingId, Float rating, Float subRating, String comment,
            Function1 onDone) {
        submit(view, bookingId, rating, subRating, comment, onDone);
    }
}
