/*
 * Parses a geocoding JSON reply on whatever thread runs it, typically the Handler thread that
 * HttpCallback posts it to, and reports the first result's coordinates. Both kinds do exactly the
 * same work. Once the null checks pass, one of the two callbacks is called: success with latitude
 * and longitude as Doubles, or failure with a message.
 */
package app.listeners;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.json.JSONException;
import org.json.JSONObject;

public final class GeocodeParser implements Runnable {
    /**
     * Only 0 is a named case; any other value takes the default branch, which parses the same way.
     */
    public final int kind;
    public final String response;
    public final Function2 successCallback;
    public final Function1 failureCallback;

    public GeocodeParser(String stringResponse, Function2 success, Function1 failure, int kind) {
        this.kind = kind;
        this.response = stringResponse;
        this.successCallback = success;
        this.failureCallback = failure;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0:
                String stringResponse = this.response;
                Intrinsics.checkNotNullParameter(stringResponse, "$stringResponse");
                Function2 success = this.successCallback;
                Intrinsics.checkNotNullParameter(success, "$success");
                Function1 failure = this.failureCallback;
                Intrinsics.checkNotNullParameter(failure, "$failure");
                try {
                    JSONObject json = new JSONObject(stringResponse);
                    // A missing status key throws JSONException and lands in the catch, not in the
                    // "Can't find coordinate" path.
                    String status = json.getString("status");
                    // Any status other than OK, for example ZERO_RESULTS, reports "Can't find
                    // coordinate" without reading results.
                    if (Intrinsics.areEqual(status, "OK")) {
                        // Only the first result is used; an empty results array makes
                        // getJSONObject(0) throw JSONException, which the catch then reports.
                        JSONObject location = json.getJSONArray("results").getJSONObject(0).getJSONObject("geometry").getJSONObject("location");
                        double lat = location.getDouble("lat");
                        double lng = location.getDouble("lng");
                        success.invoke(Double.valueOf(lat), Double.valueOf(lng));
                        return;
                    }
                    failure.invoke("Can't find coordinate");
                    return;
                } catch (JSONException e) {
                    // The failure message is the exception's toString: its class name followed by
                    // its detail.
                    failure.invoke(e.toString());
                    return;
                }
            default:
                String stringResponse2 = this.response;
                Intrinsics.checkNotNullParameter(stringResponse2, "$stringResponse");
                Function2 success2 = this.successCallback;
                Intrinsics.checkNotNullParameter(success2, "$success");
                Function1 failure2 = this.failureCallback;
                Intrinsics.checkNotNullParameter(failure2, "$failure");
                try {
                    JSONObject json2 = new JSONObject(stringResponse2);
                    String status2 = json2.getString("status");
                    if (Intrinsics.areEqual(status2, "OK")) {
                        JSONObject location = json2.getJSONArray("results").getJSONObject(0).getJSONObject("geometry").getJSONObject("location");
                        double lat = location.getDouble("lat");
                        double lng = location.getDouble("lng");
                        // Latitude comes first and longitude second, both boxed as Doubles,
                        // matching the order a Function2 success callback receives.
                        success2.invoke(Double.valueOf(lat), Double.valueOf(lng));
                        return;
                    }
                    failure2.invoke("Can't find coordinate");
                    return;
                } catch (JSONException e2) {
                    failure2.invoke(e2.toString());
                    return;
                }
        }
    }
}
