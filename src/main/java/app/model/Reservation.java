package app.model;

import org.json.JSONObject;

/**
 * A search request the backend keeps (its id is sent back as search_request), e.g. when no ride
 * was found and the search waits for one.
 */
public final class Reservation {
    public JSONObject json = new JSONObject();
    public int searchRequest = -1;

    public Reservation() {
    }

    /** Reads "id"; a missing id keeps -1. */
    public Reservation(JSONObject json) {
        this.json = json;
        searchRequest = json.optInt("id", searchRequest);
    }
}
