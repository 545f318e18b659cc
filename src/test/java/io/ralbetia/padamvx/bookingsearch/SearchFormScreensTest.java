package io.ralbetia.padamvx.bookingsearch;

import static io.ralbetia.padamvx.Launcher.await;
import static io.ralbetia.padamvx.Launcher.tap;
import static io.ralbetia.padamvx.Launcher.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.api.PropositionSet;
import app.api.RideSearchData;
import app.model.Booking;
import app.model.Passenger;
import app.session.ServiceLocator;

import io.ralbetia.padamvx.Launcher;
import io.ralbetia.padamvx.MainActivity;
import io.ralbetia.padamvx.SearchedHome;
import io.ralbetia.padamvx.SplashActivity;
import io.ralbetia.padamvx.R;
import io.ralbetia.padamvx.bookingsearch.dateandtime.SearchDateTimePickerActivity;
import io.ralbetia.padamvx.wallet.WalletSession;

import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.OffsetDateTime;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The search form's passengers, requirements and date-and-time screens, opened from the home's search form: what each
 * chooses goes into the search state and, through the search button, into the search request the stand-in records.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchFormScreensTest {
    ActivityController<MainActivity> home;

    /** The home started, its search's places and date chosen. */
    void withStops(ActivityController<MainActivity> start) throws Exception {
        home = start;
        SearchedHome.choosePlaces(home, "Station", "University");
        SearchedHome.chooseDates(home, at(1, 10, 0));
    }

    @AfterClass
    public static void stopBackend() {
        WalletSession.stop();
    }

    @Test
    public void aPassengerAddedThroughTheFormAndChosenIsSentWithTheSearch() throws Exception {
        withStops(SearchedHome.home());
        Activity passengers = open(R.id.tv_search_status);
        await(() -> withText(passengers.getWindow().getDecorView(), "Demo") != null);
        addAndChoose(passengers, "Ada", "Lovelace");
        tap(withText(passengers.getWindow().getDecorView(), "Validate"));
        List chosen = ServiceLocator.getReadinessCheck().searchData.passengers;
        assertEquals(2, chosen.size());
        JSONArray sent = searchRequest().getJSONArray("passengers");
        assertEquals(2, sent.length());
        // The saved passenger is sent as a reference to its profile.
        assertEquals(((Passenger) chosen.get(1)).profileId, sent.getJSONObject(1).getInt("customer_passenger_profile"));
    }

    @Test
    public void signedOutTheTravellerAndAPassengerKeptOnTheDeviceAreSearchedForUntilTheCustomerSignsIn() throws Exception {
        withStops(SearchedHome.signedOutHome());
        // From the start, the search is for one traveller, not known by name.
        assertEquals("1", travellers(home.get()));
        Activity passengers = open(R.id.tv_search_status);
        // The traveller is the only row: it reads as a passenger and is chosen.
        RecyclerView rows = Launcher.findFirst(passengers.getWindow().getDecorView(), RecyclerView.class);
        await(() -> rows.getChildCount() == 1);
        assertNotNull(withText(rows.getChildAt(0), "Passenger (all ages)"));
        assertTrue(Launcher.findFirst(rows.getChildAt(0), CheckBox.class).isChecked());
        addAndChoose(passengers, "Grace", "Hopper");
        tap(withText(passengers.getWindow().getDecorView(), "Validate"));
        assertEquals(2, searchRequest().getInt("passengers_number"));
        assertNotNull(withText(home.get().findViewById(R.id.block_actions), "Book · 5.08"));
        // Signed in, back from the results to the search's parameters: the customer alone travels.
        MainActivity main = Launcher.signIn(home.get(), "demo@example.com", "demo-password");
        await(() -> withText(main.findViewById(R.id.block_actions), "Book") != null);
        tap(Launcher.findFirst(main.findViewById(R.id.block_home_toolbar), ImageButton.class));
        assertEquals("1", travellers(main));
        assertTrue(((Passenger) ServiceLocator.getReadinessCheck().searchData.passengers.get(0)).isMine);
    }

    @Test
    public void afterASignOutTheSearchIsForATravellerNotKnownByName() throws Exception {
        withStops(SearchedHome.home());
        MainActivity main = home.get();
        // Signed out from the account screen's toolbar, confirmed: the app starts again.
        Launcher.account(main);
        tap(main.findViewById(R.id.action_exit));
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        withStops(SearchedHome.shown(Launcher.next(Launcher.next(main, SplashActivity.class), MainActivity.class)));
        assertEquals("1", travellers(home.get()));
        JSONObject sent = searchRequest();
        assertEquals(1, sent.getInt("passengers_number"));
        assertFalse(sent.getJSONArray("passengers").toString().contains("Dana"));
    }

    @Test
    public void aWheelchairChosenOnTheRequirementsScreenIsSentWithTheSearch() throws Exception {
        withStops(SearchedHome.home());
        Activity requirements = open(R.id.tv_search_from);
        await(() -> withText(requirements.getWindow().getDecorView(), "Wheelchair") != null);
        View wheelchair = withText(requirements.getWindow().getDecorView(), "Wheelchair");
        tap(withText((View) wheelchair.getParent(), "+"));
        tap(withText(requirements.getWindow().getDecorView(), "Validate"));
        assertEquals(1, RideSearchData.getRequirementCount());
        JSONArray sent = searchRequest().getJSONArray("requirements");
        assertEquals(1, sent.length());
        assertEquals(1, sent.getJSONObject(0).getInt("id"));
        assertEquals(1, sent.getJSONObject(0).getInt("nb_units"));
    }

    @Test
    public void anArrivalTimeChosenOnTheDateAndTimeScreenIsSentWithTheSearch() throws Exception {
        withStops(SearchedHome.home());
        SearchDateTimePickerActivity picker = (SearchDateTimePickerActivity) open(R.id.tv_fav_line);
        java.util.Date date = at(2, 9, 30);
        tap(withText(picker.findViewById(R.id.block_date_time), new SimpleDateFormat("EEE\nd MMM").format(date)));
        picker.timePickerView.timePicker.setHour(9);
        picker.timePickerView.timePicker.setMinute(30);
        // The direction wheel settles on its second value, Arrival.
        Method settle = NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
        settle.setAccessible(true);
        settle.invoke(picker.timePickerView.directionPicker, 1, true);
        tap(picker.findViewById(R.id.btn_submit));
        await(picker::isFinishing);
        // Back on the home, the form's date line names the direction chosen.
        home.pause().resume();
        String line = ((TextView) home.get().findViewById(R.id.tv_fav_line)).getText().toString();
        assertTrue(line, line.endsWith(". Arrival 09:30"));
        JSONObject sent = searchRequest();
        assertEquals(date.toInstant(), OffsetDateTime.parse(sent.getString("datetime")).toInstant());
        assertEquals("ARRIVAL", sent.getString("time_restriction_type"));
    }

    /** Taps the home search form's field; the screen it opens. */
    Activity open(int field) throws Exception {
        while (shadowOf(home.get()).getNextStartedActivity() != null) {
            // the screens the home opened on its own
        }
        tap(home.get().findViewById(field));
        return Launcher.next(home.get(), Activity.class);
    }

    /** The travellers the home's search form counts, once it shows them. */
    static String travellers(MainActivity main) throws Exception {
        await(() -> main.findViewById(R.id.tv_search_status) != null && main.findViewById(R.id.tv_search_status).isShown()
                && ((TextView) main.findViewById(R.id.tv_search_status)).length() > 0);
        return ((TextView) main.findViewById(R.id.tv_search_status)).getText().toString();
    }

    /** On the passengers screen, a passenger added through the form, then its row chosen. */
    static void addAndChoose(Activity passengers, String first, String last) throws Exception {
        tap(withText(passengers.getWindow().getDecorView(), "Add a passenger"));
        Activity form = Launcher.next(passengers, Activity.class);
        EditText[] names = {null, null};
        collect(form.getWindow().getDecorView(), EditText.class, names);
        names[0].setText(first);
        names[1].setText(last);
        tap(withText(form.getWindow().getDecorView(), "Validate"));
        await(form::isFinishing);
        Launcher.backTo(passengers);
        String name = first + " " + last;
        await(() -> withText(passengers.getWindow().getDecorView(), name) != null);
        // The row's cell takes the tap: the text's parent is the cell's column of texts.
        tap((View) withText(passengers.getWindow().getDecorView(), name).getParent().getParent());
    }

    /** Back on the home, its search button; the search request the stand-in recorded for the first ride found. */
    JSONObject searchRequest() throws Exception {
        home.pause().resume();
        tap(home.get().findViewById(R.id.fl_search));
        await(() -> ServiceLocator.getReadinessCheck().searchData.hasResults());
        PropositionSet found = ServiceLocator.getReadinessCheck().searchData.getResults().get(0);
        String answer = new String(new URL(WalletSession.backend.url + "/api/get-search-request?search_request_id="
                + found.state.searchRequest + "&customer_proposition_id=" + ((Booking) found.rtPropositions.get(0)).id).openStream().readAllBytes(),
                StandardCharsets.UTF_8);
        return new JSONObject(answer).getJSONObject("search_request");
    }

    static Calendar calendar(int days, int hour, int minute) {
        Calendar date = Calendar.getInstance();
        date.add(Calendar.DAY_OF_MONTH, days);
        date.set(Calendar.HOUR_OF_DAY, hour);
        date.set(Calendar.MINUTE, minute);
        date.set(Calendar.SECOND, 0);
        date.set(Calendar.MILLISECOND, 0);
        return date;
    }

    static java.util.Date at(int days, int hour, int minute) {
        return calendar(days, hour, minute).getTime();
    }

    /** Fills into with the first views of type under root, in layout order. */
    static <T extends View> void collect(View root, Class<T> type, T[] into) {
        if (type.isInstance(root)) {
            for (int i = 0; i < into.length; i++) {
                if (into[i] == null) {
                    into[i] = type.cast(root);
                    return;
                }
            }
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) collect(((ViewGroup) root).getChildAt(i), type, into);
        }
    }
}
