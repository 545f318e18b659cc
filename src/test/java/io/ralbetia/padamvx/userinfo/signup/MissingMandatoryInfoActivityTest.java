package io.ralbetia.padamvx.userinfo.signup;

import static io.ralbetia.padamvx.BookedRide.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import app.model.User;
import app.session.ServiceLocator;

import io.ralbetia.padamvx.BackendStandIn;
import io.ralbetia.padamvx.BookedRide;
import io.ralbetia.padamvx.MainActivity;
import io.ralbetia.padamvx.R;
import io.ralbetia.padamvx.userinfo.signin.SignInActivity;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import servers.ServerConfig;

@RunWith(RobolectricTestRunner.class)
public class MissingMandatoryInfoActivityTest {
    static BackendStandIn backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = new BackendStandIn();
    }

    @AfterClass
    public static void stopBackend() {
        backend.close();
    }

    /** A POST to the stand-in's API, as another client of the customer's account would send it. */
    static JSONObject post(String function, String token, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(backend.url + "/api/" + function).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        if (token != null) c.setRequestProperty("Authorization", "Token " + token);
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, c.getResponseCode());
        return new JSONObject(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
    }

    @Test
    public void aCustomerWithoutAFirstNameIsAskedForItAndTheNameGivenIsSaved() throws Exception {
        BookedRide.post(backend, "/stub/reset");
        String token = post("signin", null, "{\"email\":\"demo@example.com\",\"password\":\"demo-password\"}").getString("token");
        post("update-user-profile", token, "{\"first_name\":\"\"}");
        ServiceLocator.selectServer(new ServerConfig("Local", backend.url));
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
        ((EditText) signIn.findViewById(R.id.et_email)).setText("demo@example.com");
        ((EditText) signIn.findViewById(R.id.et_password)).setText("demo-password");
        signIn.findViewById(R.id.btn_validate_sign_in).performClick();
        await(() -> ServiceLocator.currentScreen instanceof User);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent[] asked = new Intent[1];
        await(() -> {
            for (Intent next; (next = shadowOf(main).getNextStartedActivity()) != null; ) {
                if (next.getComponent() != null && MissingMandatoryInfoActivity.class.getName().equals(next.getComponent().getClassName())) asked[0] = next;
            }
            return asked[0] != null;
        });
        MissingMandatoryInfoActivity missing = Robolectric.buildActivity(MissingMandatoryInfoActivity.class, asked[0]).setup().get();
        assertEquals(1, missing.fieldInputs.size());
        missing.fieldInputs.keySet().iterator().next().setText("Robin");
        missing.binding.confirmButton.performClick();
        await(missing::isFinishing);
        assertTrue(missing.isFinishing());
        assertEquals("Robin", ((User) ServiceLocator.currentScreen).firstName);
    }
}
