/*
 * Handles a successful change-booking search. For kind 0 it closes the loader and turns the
 * answer's propositions array into Booking objects. It then opens the propositions screen with the
 * activity's booking, a request id, the searched date and the time picker's restriction type. Any
 * other kind throws.
 */
package changebooking;

import android.app.Dialog;

import app.model.Booking;
import dialogs.DialogUtils;
import io.ralbetia.padamvx.rideinfo.upcomingride.assistancebooking.changebooking.ChangeBookingDateSearchActivity;
import ui.navigation.Navigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

/**
 * Success of a change-booking search (answer JSON, message); kind 0: the loader closes and the
 * propositions found for the new date open, with the booking, the search id, the date searched
 * and its time direction.
 */
public final class BookingSearchCallback extends Lambda<Object> implements Function2<Object, Object, Object> {
    public final Dialog loader;
    public final ChangeBookingDateSearchActivity activity;
    public final Date date;
    public final int kind;

    public BookingSearchCallback(Dialog loader, ChangeBookingDateSearchActivity activity, Date date, int kind) {
        super(2);
        this.loader = loader;
        this.activity = activity;
        this.date = date;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object answer, Object message) {
        switch (kind) {
            case 0: {
                loader.dismiss();
                JSONObject json = (JSONObject) answer;
                // With no "propositions" array, found is null and the loop stops at once, so the
                // screen opens with an empty list.
                JSONArray found = json.optJSONArray("propositions");
                ArrayList<Booking> propositions = new ArrayList<>();
                for (int i = 0; found != null && i < found.length(); i++) {
                    propositions.add(new Booking(found.optJSONObject(i)));
                }
                HashMap<String, Object> extras = new HashMap<>();
                extras.put("extra-test", activity.booking);
                // Takes reservation_history_id first, then search_request, then -1; for example,
                // an answer of {"search_request": 12} gives 12.
                extras.put("extra-request-id", json.optInt("reservation_history_id", json.optInt("search_request", -1)));
                extras.put("extra-propositions", propositions);
                extras.put("extra-date-search", date);
                // The restriction type is read from the time picker when the search answers, not
                // when it was sent.
                extras.put("extra-restriction-type", activity.changeTimeView.timePickerView.getRestrictionType());
                DialogUtils.navigate(Navigator.CHANGE_BOOKING_PROPOSITIONS, activity, extras);
                return Unit.INSTANCE;
            }
            // Only kind 0 is handled; any other kind throws here.
            default:
                throw new IllegalStateException("No callback of kind " + kind);
        }
    }
}
