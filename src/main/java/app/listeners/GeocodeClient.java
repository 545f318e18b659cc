/*
 * Builds Google Geocoding API addresses and sends them as GET requests through
 * ComposeHelpers.getRequest, with replies routed through a Handler on the main looper. Forward
 * geocoding URL-encodes the address, biases the search toward lat and lng within radius, and
 * appends a country filter. An HttpCallback of kind 2 then hands the reply to GeocodeParser.
 * Reverse geocoding sends the point's coordinates instead. apiKey, countryCode, lat and lng are
 * plain mutable fields that callers set before a request.
 */
package app.listeners;

import app.api.parse.HttpMethod;
import app.api.parse.JsonRequestConstants;
import app.continuations.ComponentHolder;
import app.session.ServiceLocator;
import response.ResponseState;
import app.text.StringUtils;
import app.ui.compose.ComposeHelpers;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.model.LatLng;

import java.lang.ref.WeakReference;
import java.net.URLEncoder;

public final class GeocodeClient {
    public double lat;
    public double lng;
    public final String tag;
    /**
     * Starts empty and is appended to each URL as it is, without encoding.
     */
    public String apiKey;
    public String countryCode;
    /**
     * Defaults to 300 and goes into the radius parameter of forward requests only.
     */
    public int radius;

    public GeocodeClient() {
        ResponseState cacheStore = ServiceLocator.cacheStore;
        new WeakReference(cacheStore);
        this.tag = GeocodeClient.class.getSimpleName();
        this.apiKey = "";
        this.countryCode = "";
        this.radius = 300;
    }

    public void reverseGeocode(LatLng point, Function1 success, Function1 failure) {
        String url = "https://maps.googleapis.com/maps/api/geocode/json?latlng=" + point.latitude + "," + point.longitude + "&key=" + this.apiKey;
        // The Handler is bound to the main looper, so reply callbacks run on the UI thread.
        Handler handler = new Handler(Looper.getMainLooper());
        int defaultCode = JsonRequestConstants.DEFAULT_CODE;
        HttpMethod method = HttpMethod.GET;
        ComposeHelpers.getRequest(url, 1000L, new ComponentHolder(handler, success, failure));
    }

    public void geocode(String address, Function2 success, Function1 failure) {
        try {
            Intrinsics.checkNotNullParameter(address, "address");
            // The address is form-encoded with the utf8 charset, so "5 Main St" becomes 5+Main+St,
            // while the coordinates print as Java doubles such as 48.5,2.25.
            String q = "https://maps.googleapis.com/maps/api/geocode/json?address=" + URLEncoder.encode(address, "utf8") + "&location=" + this.lat + "," + this.lng + "&radius=" + this.radius + countryComponent() + "&key=" + this.apiKey;
            Handler handler = new Handler(Looper.getMainLooper());
            int defaultCode = JsonRequestConstants.DEFAULT_CODE;
            HttpMethod method = HttpMethod.GET;
            // The argument order matches HttpCallback's Handler-Function2-Function1 constructor,
            // so that object's field named errorCallback holds this geocode's success callback.
            ComposeHelpers.getRequest(q, 1000L, new HttpCallback(handler, success, failure, 2));
        } catch (Throwable thrown) {
            // URLEncoder.encode declares UnsupportedEncodingException; the exception is rethrown
            // unchanged without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    public final String countryComponent() {
        Intrinsics.checkNotNullExpressionValue(this.tag, "TAG");
        String componentName = "";
        // The country filter is left out only when componentName equals that fixed name.
        if (!Intrinsics.areEqual(componentName, "Example Transit")) {
            return StringUtils.concat("&components=country:", this.countryCode);
        }
        return "";
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
