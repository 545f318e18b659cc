package app.util;

import app.model.SelectedBooking;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the discount profiles chosen on the payment screen: those with a quantity, their ids, and
 * the discount_info array sent with price and booking requests.
 */
public final class KeyHasher {
    private KeyHasher() {
    }

    /** The profiles chosen for at least one passenger, in list order. */
    public static ArrayList<SelectedBooking> selectedItems(List<SelectedBooking> entries) {
        ArrayList<SelectedBooking> chosen = new ArrayList<>();
        for (SelectedBooking entry : entries) {
            if (entry.quantity > 0) {
                chosen.add(entry);
            }
        }
        return chosen;
    }

    public static ArrayList<SelectedBooking> activeReductions(List<SelectedBooking> entries) {
        return selectedItems(entries);
    }

    public static ArrayList<SelectedBooking> toList(List<SelectedBooking> entries) {
        return selectedItems(entries);
    }

    /** The ids of the chosen profiles. */
    public static ArrayList<Integer> selectedIds(List<SelectedBooking> entries) {
        ArrayList<Integer> ids = new ArrayList<>();
        for (SelectedBooking entry : selectedItems(entries)) {
            ids.add(entry.id);
        }
        return ids;
    }

    /** One {"profile_id", "quantity"} entry per chosen profile. */
    public static JSONArray toJson(List<SelectedBooking> entries) {
        JSONArray array = new JSONArray();
        for (SelectedBooking entry : selectedItems(entries)) {
            array.put(entry.toJson());
        }
        return array;
    }
}
