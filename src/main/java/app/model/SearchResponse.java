package app.model;

import org.json.JSONObject;

/**
 * The answer to a ride search: its search id ("search_id", -1 when absent), its message and the
 * JSON it was read from.
 */
public final class SearchResponse {
    public final JSONObject json;
    public final int searchId;
    public final String message;

    public SearchResponse(JSONObject json) {
        this.json = json;
        this.searchId = json.optInt("search_id", -1);
        this.message = json.optString("message", "");
    }
}
