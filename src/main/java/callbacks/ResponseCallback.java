package callbacks;

import android.os.Handler;

import app.api.LocationMode;
import app.model.Coordinates;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads an outside service's answer and hands the result to onSuccess, or the error text to
 * onError, on the handler's thread; result keeps the last result. kind names the request: 1 (the
 * geocoding place suggestions, "predictions") gives an ArrayList of Coordinates in PLACE mode
 * (label = the description, regionCode = the place id, to be looked up when picked).
 */
public final class ResponseCallback implements Dc.j {
    public final Qb.c_2 onError;
    public final Handler handler;
    public final Rb.v_2 result;
    public final Qb.c_2 onSuccess;
    public final int kind;

    public ResponseCallback(Qb.c_2 onError, Handler handler, Rb.v_2 result, Qb.c_2 onSuccess, int kind) {
        this.onError = onError;
        this.handler = handler;
        this.result = result;
        this.onSuccess = onSuccess;
        this.kind = kind;
    }

    @Override
    public void f(Hc.i_2 call, Dc.C_2 response) throws IOException {
        onResponse(response.code, response.body != null ? response.body.string() : "");
    }

    @Override
    public void d(Hc.i_2 call, IOException error) {
        onFailure(error);
    }

    public void onResponse(int status, String body) {
        if (status >= 400) {
            handler.post(() -> onError.H("HTTP " + status));
            return;
        }
        switch (kind) {
            case 1: {
                ArrayList places = new ArrayList();
                try {
                    JSONArray predictions = new JSONObject(body).optJSONArray("predictions");
                    for (int i = 0; predictions != null && i < predictions.length(); i++) {
                        JSONObject prediction = predictions.getJSONObject(i);
                        Coordinates place = new Coordinates(prediction.optString("description"));
                        place.mode = LocationMode.PLACE;
                        place.regionCode = prediction.isNull("place_id") ? null : prediction.optString("place_id");
                        place.json = prediction;
                        places.add(place);
                    }
                } catch (JSONException e) {
                    handler.post(() -> onError.H(e.toString()));
                    return;
                }
                result.q = places;
                handler.post(() -> onSuccess.H(places));
                return;
            }
            default:
                throw new IllegalStateException("No response of kind " + kind);
        }
    }

    public void onFailure(IOException error) {
        handler.post(() -> onError.H(String.valueOf(error.getMessage())));
    }
}
