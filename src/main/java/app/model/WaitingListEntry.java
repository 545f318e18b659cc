package app.model;

import android.os.Parcel;

import android.support.v4.media.session.b_2;

import java.util.Date;
import java.util.HashMap;

import org.json.JSONObject;

/**
 * A customer's request on the waiting list of a full ride: its id, the search it waits for, its
 * status and the pickup and dropoff addresses searched.
 */
public final class WaitingListEntry implements ApiModel, model.ApiModel {
    public static final android.os.Parcelable.Creator<WaitingListEntry> CREATOR = new android.os.Parcelable.Creator<WaitingListEntry>() {
        @Override
        public WaitingListEntry createFromParcel(Parcel parcel) {
            try {
                return new WaitingListEntry(new JSONObject(String.valueOf(parcel.readString())));
            } catch (org.json.JSONException e) {
                return new WaitingListEntry();
            }
        }

        @Override
        public WaitingListEntry[] newArray(int size) {
            return new WaitingListEntry[size];
        }
    };

    public JSONObject json = new JSONObject();
    public final HashMap<String, String> errors = new HashMap<>();
    public String id = "";
    public int searchRequestId = -1;
    public WaitingListStatus status = WaitingListStatus.PENDING;
    /** The pickup (or arrival) time the request asked for. */
    public Date requestedTime = new Date();
    public String pickupAddress = "";
    public String dropoffAddress = "";

    public WaitingListEntry() {
    }

    /** Reads "id", "search_request_id", "status", "datetime" and the addresses of "pickup_node" and "dropoff_node". */
    public WaitingListEntry(JSONObject json) {
        this.json = json;
        id = json.optString("id", id);
        searchRequestId = json.optInt("search_request_id", searchRequestId);
        status = WaitingListStatus.from(json.optString("status", status.name()));
        requestedTime = b_2.S(json.optString("datetime", json.optString("requested_datetime", "")));
        pickupAddress = address(node(json, "pickup_node", "departure_node"), json.optString("pickup_address", pickupAddress));
        dropoffAddress = address(node(json, "dropoff_node", "destination_node"), json.optString("dropoff_address", dropoffAddress));
    }

    /** The stop under key, else under the search request's name for it (departure/destination_node). */
    private static JSONObject node(JSONObject json, String key, String searchKey) {
        JSONObject node = json.optJSONObject(key);
        return node != null ? node : json.optJSONObject(searchKey);
    }

    private static String address(JSONObject node, String fallback) {
        return node == null ? fallback : new Place(node).address;
    }

    @Override
    public JSONObject getJson() {
        return json;
    }

    @Override
    public HashMap<String, String> getErrors() {
        return errors;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** The JSON text only: CREATOR reads the entry back from it. */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(json.toString());
    }
}
