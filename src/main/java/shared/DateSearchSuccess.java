/*
 * Handles one date's answer in a multi-date search by parsing the JSON into bookings and a
 * reservation. Results, dates and callback are held by reference, so instances made with the same
 * map and callback fill one shared results map. The final callback.answered call lets the callback
 * decide whether every date is now in.
 */
package shared;

import app.api.PropositionSet;
import app.model.Booking;
import app.model.Reservation;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The answer of one date's search (get-rides-multinode): its on-demand propositions become that
 * date's proposition set in results, then callback is told.
 */
public final class DateSearchSuccess implements Function1<Object, Object> {
    /**
     * Keyed by date, and answered compares its size with dates.size(), so a second answer for the
     * same date overwrites instead of counting again.
     */
    public final Map<Date, PropositionSet> results;
    public final Date date;
    public final List<Date> dates;
    public final MultiSearchCallback callback;
    public final int kind;

    public DateSearchSuccess(Map results, Date date, List dates, MultiSearchCallback callback, int kind) {
        this.results = results;
        this.date = date;
        this.dates = dates;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object answer) {
        JSONObject json = (JSONObject) answer;
        ArrayList<Booking> propositions = new ArrayList<>();
        JSONArray list = json.optJSONArray("propositions");
        // A missing propositions array leaves the list empty instead of failing, and entries that
        // are not JSON objects are skipped.
        for (int i = 0; list != null && i < list.length(); i++) {
            JSONObject item = list.optJSONObject(i);
            if (item != null) {
                propositions.add(new Booking(item));
            }
        }
        Reservation reservation = new Reservation();
        // Uses search_request, falls back to search_id, and gives -1 when neither is present or
        // readable as an int.
        reservation.searchRequest = json.optInt("search_request", json.optInt("search_id", -1));
        // Defaults: no fixed lines, no limit, not chosen, nothing pending.
        results.put(date, new PropositionSet(date, propositions, false, null, reservation, null, false, null, 8 | 0x40 | 0x80 | 0x100));
        // Runs after the put so this date already counts toward the size check in answered.
        callback.answered(results, dates);
        return Unit.INSTANCE;
    }
}
