package io.ralbetia.padamvx;

import static io.ralbetia.padamvx.Launcher.await;
import static io.ralbetia.padamvx.Launcher.tap;
import static io.ralbetia.padamvx.Launcher.withText;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.api.RideInfoSource;
import app.api.ZonesLoader;
import app.session.ServiceLocator;

import http.HttpClient;

import io.ralbetia.padamvx.bookingsearch.autocomplete.SearchAutocompleteActivity;
import io.ralbetia.padamvx.bookingsearch.dateandtime.SearchDateTimePickerActivity;
import io.ralbetia.padamvx.wallet.WalletSession;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.robolectric.android.controller.ActivityController;

/** The seed user signed in, and the home screen's search made through its fields as a user makes it. */
public final class SearchedHome {
    private SearchedHome() {
    }

    /** The seed user signed in from the launcher: the home screen. */
    public static ActivityController<MainActivity> home() throws Exception {
        return shown(WalletSession.signIn());
    }

    /** The app started from the launcher, no one signed in: the home screen. */
    public static ActivityController<MainActivity> signedOutHome() throws Exception {
        return shown(WalletSession.start());
    }

    /** The home once its stops are loaded, the screens it opened on its own passed by. */
    @SuppressWarnings("unchecked")
    public static ActivityController<MainActivity> shown(MainActivity main) throws Exception {
        // The maps web services the place search asks go to the stand-in too.
        HttpClient.servicesBaseUrl = WalletSession.backend.url;
        // Shown once the territory's stops are loaded.
        await(() -> !((ZonesLoader) ServiceLocator.zonesLoaderDelegate.getValue()).zones.isEmpty()
                && main.findViewById(R.id.tv_home_search) != null && main.findViewById(R.id.tv_home_search).isShown());
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the screens the home opened on its own
        }
        return (ActivityController<MainActivity>) Launcher.STARTED.get(main);
    }

    /** The home's search field (the destination), then the form's departure field, each place typed and picked by name. */
    public static void choosePlaces(ActivityController<MainActivity> home, String from, String to) throws Exception {
        pickPlace(home, R.id.tv_home_search, to);
        pickPlace(home, R.id.tv_search_destination, from);
    }

    /** Taps field, types the place's name in the place search it opens and picks the suggestion of that name. */
    public static void pickPlace(ActivityController<MainActivity> home, int field, String name) throws Exception {
        tap(home.get().findViewById(field));
        SearchAutocompleteActivity places = Launcher.next(home.get(), SearchAutocompleteActivity.class);
        ((EditText) places.binding.inputField).setText(name);
        int[] at = {-1};
        await(() -> {
            for (int i = 0; i < places.suggestions.size(); i++) {
                if (name.equals(((RideInfoSource) places.suggestions.get(i)).getTitle())) at[0] = i;
            }
            return at[0] >= 0 && ((RecyclerView) places.binding.subtitleText).findViewHolderForAdapterPosition(at[0]) != null;
        });
        tap(((RecyclerView) places.binding.subtitleText).findViewHolderForAdapterPosition(at[0]).itemView);
        await(places::isFinishing);
        home.pause().resume();
        // Back on the home, its form shows the place.
        await(() -> withText(home.get().getWindow().getDecorView(), name) != null);
    }

    /** The form's date line, then on the date screen the days of dates (several with the multi-date switch on) and the time of the first, confirmed. */
    public static void chooseDates(ActivityController<MainActivity> home, Date... dates) throws Exception {
        tap(home.get().findViewById(R.id.tv_fav_line));
        SearchDateTimePickerActivity picker = Launcher.next(home.get(), SearchDateTimePickerActivity.class);
        for (int i = 0; i < dates.length; i++) {
            // The first day replaces the one chosen before; the multi-date switch then adds the others.
            if (i == 1) {
                View multiDate = picker.findViewById(R.id.switch_multidate);
                assertTrue("the multi-date switch is on screen", multiDate.isShown());
                tap(multiDate);
            }
            String day = new SimpleDateFormat("EEE\nd MMM").format(dates[i]);
            await(() -> withText(picker.findViewById(R.id.block_date_time), day) != null);
            tap(withText(picker.findViewById(R.id.block_date_time), day));
        }
        Calendar time = Calendar.getInstance();
        time.setTime(dates[0]);
        picker.timePickerView.timePicker.setHour(time.get(Calendar.HOUR_OF_DAY));
        picker.timePickerView.timePicker.setMinute(time.get(Calendar.MINUTE));
        tap(picker.findViewById(R.id.btn_submit));
        await(picker::isFinishing);
        home.pause().resume();
    }

    /** The signed-in home with the rides found between two stops on the dates, through the search's fields and button. */
    public static MainActivity homeWithResults(String from, String to, Date... dates) throws Exception {
        ActivityController<MainActivity> home = home();
        choosePlaces(home, from, to);
        chooseDates(home, dates);
        MainActivity main = home.get();
        tap(main.findViewById(R.id.fl_search));
        await(() -> withText(main.findViewById(R.id.block_actions), "Book") != null);
        return main;
    }

    /**
     * The signed-in home's search from Station to Market place on date, sent with the stand-in's clock two weeks
     * back: its last bookable day is today, so no ride is found.
     */
    public static MainActivity searchWithNoRide(Date date) throws Exception {
        ActivityController<MainActivity> home = home();
        BookedRide.post(WalletSession.backend, "/stub/clock/-1209600");
        choosePlaces(home, "Station", "Market place");
        chooseDates(home, date);
        tap(home.get().findViewById(R.id.fl_search));
        return home.get();
    }

    /** In days, at 10:00. */
    public static Date inDays(int days) {
        Calendar date = Calendar.getInstance();
        date.add(Calendar.DAY_OF_YEAR, days);
        date.set(Calendar.HOUR_OF_DAY, 10);
        date.set(Calendar.MINUTE, 0);
        date.set(Calendar.SECOND, 0);
        date.set(Calendar.MILLISECOND, 0);
        return date.getTime();
    }

    /** The bookings screen's upcoming list, opened from the drawer, once loaded. */
    public static RecyclerView upcomingBookings(MainActivity main) throws Exception {
        Launcher.drawer(main, "My rides");
        await(() -> main.findViewById(R.id.recycler_upcoming_bookings) != null
                && ((RecyclerView) main.findViewById(R.id.recycler_upcoming_bookings)).getChildCount() > 0);
        return main.findViewById(R.id.recycler_upcoming_bookings);
    }
}
