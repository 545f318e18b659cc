package app.api.parse;

import app.model.Booking2;
import app.model.Place;
import app.model.User;
import app.model.WaitingListEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

import ride.Ride;

/**
 * Reads a request's JSON answer into what a BackendApi call hands its success callback; kind names
 * the call: 15 signin (the token), 18 search-nodes (the stops), 24 update-user-profile (the user),
 * 3 next bookings (the bookings), 10 a proposition (the ride), 13 the waiting list (its entries),
 * 0 the notification centre's memos (ResponseParser 0), 2 the in-app notifications (their JSON objects).
 */
public final class SuccessCallbackLambda extends Lambda implements Function1 {
    public final int kind;
    public final Function1 target;

    public SuccessCallbackLambda(int kind, Function1 target) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object response) {
        try {
            return read((JSONObject) response);
        } catch (org.json.JSONException e) {
            // An answer without the keys its call site reads (JSONException is checked in Java).
            throw new IllegalStateException("Unexpected answer: " + response, e);
        }
    }

    private Object read(JSONObject json) throws org.json.JSONException {
        switch (kind) {
            case 15:
                target.invoke(json.getString("token"));
                break;
            case 18: {
                ArrayList<Place> nodes = new ArrayList<>();
                JSONArray results = json.getJSONArray("results");
                for (int i = 0; i < results.length(); i++) {
                    nodes.add(new Place(results.getJSONObject(i)));
                }
                target.invoke(nodes);
                break;
            }
            case 24:
                target.invoke(new User(json.getJSONObject("user"), json.optJSONObject("favorite")));
                break;
            case 3: {
                ArrayList<Booking2> bookings = new ArrayList<>();
                JSONArray results = json.getJSONArray("bookings");
                for (int i = 0; i < results.length(); i++) {
                    bookings.add(new Booking2(results.getJSONObject(i)));
                }
                target.invoke(bookings);
                break;
            }
            case 0:
                new ResponseParser(0, target).invoke(json);
                break;
            case 10:
                target.invoke(new Ride(json));
                break;
            case 13: {
                ArrayList<WaitingListEntry> entries = new ArrayList<>();
                JSONArray results = json.getJSONArray("results");
                for (int i = 0; i < results.length(); i++) {
                    entries.add(new WaitingListEntry(results.getJSONObject(i)));
                }
                target.invoke(entries);
                break;
            }
            default: {
                ArrayList<JSONObject> items = new ArrayList<>();
                JSONArray results = json.getJSONArray("results");
                for (int i = 0; i < results.length(); i++) {
                    items.add(results.getJSONObject(i));
                }
                target.invoke(items);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
