package io.ralbetia.padamvx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import app.api.parse.BackendApi;
import app.api.parse.HttpMethod;
import app.model.Booking;
import app.model.Booking2;
import app.payment.PaymentMethod;
import app.session.ServiceLocator;

import io.ralbetia.padamvx.userinfo.signin.SignInActivity;

import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import kotlin.Unit;

import org.json.JSONObject;
import org.robolectric.Robolectric;

import servers.ServerConfig;

/**
 * The seed user signed in through the sign-in form, and a ride booked with credits through the
 * app's own calls (get-rides-multinode, then validate-booking).
 */
public final class BookedRide {
    private BookedRide() {
    }

    /** Resets the stand-in, signs in and books the first ride found from Station to University around time. */
    public static Booking2 book(BackendStandIn backend, Date time) throws Exception {
        post(backend, "/stub/reset");
        ServiceLocator.selectServer(new ServerConfig("Local", backend.url));
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
        ((EditText) signIn.findViewById(R.id.et_email)).setText("demo@example.com");
        ((EditText) signIn.findViewById(R.id.et_password)).setText("demo-password");
        signIn.findViewById(R.id.btn_validate_sign_in).performClick();
        await(signIn::isFinishing);
        assertTrue(ServiceLocator.getAuthService().isLoggedIn());

        HashMap<String, Object> search = new HashMap<>();
        search.put("departure_position_node_id", 101);
        search.put("destination_position_node_id", 104);
        search.put("datetime", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US).format(time));
        JSONObject[] found = new JSONObject[1];
        BackendApi.sendRequest(ServiceLocator.getApi(), HttpMethod.POST, "get-rides-multinode", null, new HashMap(search), true,
                answer -> found[0] = (JSONObject) answer, (message, code, body) -> Unit.INSTANCE);
        await(() -> found[0] != null);
        Booking proposition = new Booking(found[0].getJSONArray("propositions").getJSONObject(0));
        HashMap<Integer, Booking> chosen = new HashMap<>();
        chosen.put(found[0].getInt("search_request"), proposition);
        List<Booking2> booked = new ArrayList<>();
        ServiceLocator.getApi().validateBooking(chosen, null, PaymentMethod.CREDITS, (results, bookings, error) -> {
            booked.addAll((List<Booking2>) bookings);
            return Unit.INSTANCE;
        });
        await(() -> !booked.isEmpty());
        return booked.get(0);
    }

    /** Runs what the main looper holds, every 50 ms, until the condition holds or millis have passed. */
    public static void await(long millis, BooleanSupplier until) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end && !until.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper, its clock going on as time passes, until the condition holds (at most 30 s: the machine may be busy). */
    public static void await(BooleanSupplier until) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        while (!until.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void post(BackendStandIn backend, String path) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(backend.url + path).openConnection();
        c.setRequestMethod("POST");
        assertEquals(200, c.getResponseCode());
    }
}
