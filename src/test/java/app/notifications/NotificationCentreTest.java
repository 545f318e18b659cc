package app.notifications;

import static io.ralbetia.padamvx.Launcher.tap;
import static io.ralbetia.padamvx.BookedRide.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.User;
import app.pass.PassFragment;
import app.session.ServiceLocator;

import com.google.android.material.tabs.TabLayout;

import io.ralbetia.padamvx.BackendStandIn;
import io.ralbetia.padamvx.Launcher;
import io.ralbetia.padamvx.MainActivity;
import io.ralbetia.padamvx.R;
import io.ralbetia.padamvx.notifications_center.NotificationDetailActivity;
import io.ralbetia.padamvx.userinfo.signin.SignInActivity;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Instant;

import menu.MenuAdapter;
import menu.NavigationItemHolder;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import servers.ServerConfig;
import ui.navigation.Navigator;

@RunWith(RobolectricTestRunner.class)
public class NotificationCentreTest {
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

    /** The first shown text view whose text holds text, or null. */
    static TextView find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the notification row titled title and opens the detail screen it starts. */
    static Activity open(MainActivity main, String title) {
        tap(((View) find(main.findViewById(R.id.fragment_container), title).getParent()));
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(NotificationDetailActivity.class.getName(), detail.getComponent().getClassName());
        return Robolectric.buildActivity(NotificationDetailActivity.class, detail).setup().get();
    }

    @Test
    public void theCentreListsTheBookingsMemoAndTheTerritorysNotificationsEachOpeningItsDetail() throws Exception {
        ServiceLocator.selectServer(new ServerConfig("Local", backend.url));
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
        ((EditText) signIn.findViewById(R.id.et_email)).setText("demo@example.com");
        ((EditText) signIn.findViewById(R.id.et_password)).setText("demo-password");
        tap(signIn.findViewById(R.id.btn_validate_sign_in));
        await(5000, () -> ServiceLocator.currentScreen instanceof User);
        // A ride booked through the API leaves a memo in the customer's notification centre.
        String token = post("signin", null, "{\"email\":\"demo@example.com\",\"password\":\"demo-password\"}").getString("token");
        JSONObject search = post("get-rides-multinode", token, "{\"departure_position_node_id\":101,\"destination_position_node_id\":104,"
                + "\"datetime\":\"" + Instant.now().plusSeconds(86400) + "\"}");
        post("validate-booking", token, "{\"payment\":\"CREDITS\",\"reservation_history_id\":" + search.getLong("search_request")
                + ",\"selected_ride_proposal_id\":" + search.getJSONArray("propositions").getJSONObject(0).getLong("id") + "}");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(3000, () -> false);
        RecyclerView menu = main.findViewById(R.id.block_menu_list);
        for (NavigationItemHolder row : ((MenuAdapter) menu.getAdapter()).items) {
            if (row.node == Navigator.NOTIFICATIONS_NODE) tap(row.itemView);
        }
        await(5000, () -> find(main.findViewById(R.id.fragment_container), "Booking confirmed") != null);
        Activity memo = open(main, "Booking confirmed");
        assertNotNull(find(memo.getWindow().getDecorView(), "Your ride from Station on "));

        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(1).select();
        await(5000, () -> find(main.findViewById(R.id.fragment_container), "Welcome") != null);
        Activity inApp = open(main, "Welcome");
        assertNotNull(find(inApp.getWindow().getDecorView(), "Shared rides on demand run every day from 6:00 to 21:00."));
    }

    @Test
    public void anInAppNotificationsButtonOpensThePageItNames() throws Exception {
        MainActivity main = Launcher.signIn(Launcher.start(backend, MainActivity.class), "demo@example.com", "demo-password");
        Launcher.drawer(main, "Notifications");
        await(5000, () -> main.findViewById(R.id.tab_layout) != null);
        tap(((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(1).view);
        await(5000, () -> find(main.findViewById(R.id.fragment_container), "Passes are here") != null);
        Activity inApp = open(main, "Passes are here");
        Launcher.click(inApp.getWindow().getDecorView(), inApp.getString(R.string.action_ok));
        MainActivity wallet = Launcher.next(inApp, MainActivity.class);
        await(5000, () -> wallet.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof PassFragment);
        assertEquals("Wallet", wallet.getTitle().toString());
    }
}
