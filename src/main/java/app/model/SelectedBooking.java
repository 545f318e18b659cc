package app.model;

import org.json.JSONObject;

/**
 * A discount profile as chosen for a payment: the profile (id, name, status, json), how many
 * passengers use it (quantity, 0 when not chosen) and the reduction it gave (value).
 */
public final class SelectedBooking {
    public int id = -1;
    public String name = "";
    public String status = "";
    public JSONObject json = new JSONObject();
    public int quantity;
    public double value;

    /** Same profile (by id), so a list holds each profile once. */
    @Override
    public boolean equals(Object other) {
        return other instanceof SelectedBooking && ((SelectedBooking) other).id == id;
    }

    @Override
    public int hashCode() {
        return id;
    }

    /** The discount_info entry the price and booking requests take. */
    public JSONObject toJson() {
        JSONObject entry = new JSONObject();
        try {
            entry.put("profile_id", id);
            entry.put("quantity", quantity);
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
        return entry;
    }
}
