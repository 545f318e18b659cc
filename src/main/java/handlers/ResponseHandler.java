/*
 * Turns a JSON answer into a list of Booking2 objects, one for each element of its "bookings"
 * array, and returns whatever target gives back for that list.
 */
package handlers;

import app.model.Booking2;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads an answer before handing it on. Kind 27: a page of bookings ("bookings"), given to target
 * as a list of Booking2.
 */
public final class ResponseHandler implements Function1<Object, Object> {
    public final int kind;
    public final Function1 target;

    public ResponseHandler(int kind, Function1 target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object answer) {
        if (kind != 27) {
            throw new IllegalStateException("Unknown ResponseHandler kind " + kind);
        }
        try {
            // The answer must be a JSONObject holding a "bookings" array. A missing key raises
            // JSONException, which is rethrown below as an unchecked IllegalStateException.
            JSONArray array = ((JSONObject) answer).getJSONArray("bookings");
            ArrayList<Booking2> bookings = new ArrayList<>();
            // Order is kept: element i becomes list entry i, and an empty array hands target an
            // empty list.
            for (int i = 0; i < array.length(); i++) {
                bookings.add(new Booking2(array.getJSONObject(i)));
            }
            return target.invoke(bookings);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
