/*
 * Turns a search answer into itinerary objects and passes them, with the answer's message, to a
 * three-argument callback.
 */
package network;

import app.model.Itinerary2;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The answer of a ride search (get-rides-multinode, maas/search-intermodal): kind 1 reads its
 * "propositions" as itineraries and hands them to target as (0, itineraries, message).
 */
public final class JsonResponseListener implements Function1<Object, Object> {
    public final Function3 target;
    public final int kind;

    public JsonResponseListener(Function3 target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object answer) {
        JSONObject json = (JSONObject) answer;
        ArrayList<Itinerary2> itineraries = new ArrayList<>();
        JSONArray list = json.optJSONArray("propositions");
        // A missing "propositions" array leaves the list empty instead of failing, and entries
        // that are not objects are skipped, so three entries with one string among them give two
        // itineraries.
        for (int i = 0; list != null && i < list.length(); i++) {
            JSONObject item = list.optJSONObject(i);
            if (item != null) {
                itineraries.add(new Itinerary2(item));
            }
        }
        // The first argument is always 0, and a missing message is passed on as an empty string.
        target.invoke(0, itineraries, json.optString("message", ""));
        return Unit.INSTANCE;
    }
}
