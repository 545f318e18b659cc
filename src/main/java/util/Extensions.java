package util;

import android.view.View;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Helpers of the search form: a view's analytics label and optional JSON values; the home map's camera.
 */
public final class Extensions {
    private Extensions() {
    }

    /** Moves the home map's camera onto position. */
    public static void moveCameraTo(map.HomeMapFragment map, com.google.android.gms.maps.model.LatLng position) {
        com.google.android.gms.maps.GoogleMap googleMap = map.getGoogleMap();
        if (googleMap != null) {
            googleMap.animateCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLng(position));
        }
    }

    /** The label a click on view is tracked under: its tag, or "" without one. */
    public static String getAnalyticsLabel(View view) {
        Object tag = view.getTag();
        return tag != null ? tag.toString() : "";
    }

    /** Puts value under key, unless it is null (the key is then left out). */
    public static void putOptional(JSONObject object, String key, Object value) throws JSONException {
        if (value != null) {
            object.put(key, value);
        }
    }
}
