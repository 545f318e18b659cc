/*
 * Drives the notification centre through the real UI with the Launcher helpers. The pattern is:
 * open the drawer's Notifications row, wait until a title text appears in the fragment container,
 * tap that row, and follow the NotificationDetailActivity it starts. The first tab lists memos
 * such as a booking confirmation, and the tab at index 1 lists the territory's in-app
 * notifications. Neither test starts a backend itself; WalletSession.stop runs once after all the
 * tests.
 */
package app.notifications;

import static io.ralbetia.padamvx.Launcher.await;
import static io.ralbetia.padamvx.Launcher.tap;
import static io.ralbetia.padamvx.Launcher.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import app.pass.PassFragment;

import com.google.android.material.tabs.TabLayout;

import io.ralbetia.padamvx.BookedRide;
import io.ralbetia.padamvx.Launcher;
import io.ralbetia.padamvx.MainActivity;
import io.ralbetia.padamvx.R;
import io.ralbetia.padamvx.SearchedHome;
import io.ralbetia.padamvx.notifications_center.NotificationDetailActivity;
import io.ralbetia.padamvx.wallet.WalletSession;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NotificationCentreTest {
    @AfterClass
    public static void stopBackend() {
        WalletSession.stop();
    }

    /** Taps the notification row titled title and opens the detail screen it starts. */
    static Activity open(MainActivity main, String title) throws Exception {
        // Finds the row by its visible title inside the fragment container and clicks it.
        Launcher.click(main.findViewById(R.id.fragment_container), title);
        // Returns the activity that main started, built as a NotificationDetailActivity.
        return Launcher.next(main, NotificationDetailActivity.class);
    }

    @Test
    public void theCentreListsTheBookingsMemoAndTheTerritorysNotificationsEachOpeningItsDetail() throws Exception {
        // A ride booked leaves a memo in the customer's notification centre.
        MainActivity main = BookedRide.book(SearchedHome.inDays(1));
        Launcher.drawer(main, "Notifications");
        // open() finds its row by text, so the test waits until the list shows it.
        await(() -> withText(main.findViewById(R.id.fragment_container), "Booking confirmed") != null);
        Activity memo = open(main, "Booking confirmed");
        assertNotNull(withText(memo.getWindow().getDecorView(), "Your ride from Station on "));

        // Index 1 is the second tab, which holds the in-app notifications.
        tap(((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(1).view);
        await(() -> withText(main.findViewById(R.id.fragment_container), "Welcome") != null);
        // The row is taken as the title's parent, so the row's date view can be found beside the
        // title.
        View row = (View) withText(main.findViewById(R.id.fragment_container), "Welcome").getParent();
        // The list's date text is kept so it can be compared with the detail screen below.
        String day = ((TextView) row.findViewById(R.id.tv_notification_date)).getText().toString();
        Activity inApp = open(main, "Welcome");
        assertNotNull(withText(inApp.getWindow().getDecorView(), "Shared rides on demand run every day from 6:00 to 21:00."));
        // The detail shows the day as the list does.
        assertNotNull(withText(inApp.getWindow().getDecorView(), day));
    }

    @Test
    public void anInAppNotificationsButtonOpensThePageItNames() throws Exception {
        MainActivity main = WalletSession.signIn();
        Launcher.drawer(main, "Notifications");
        // The tab layout is waited for before it is tapped, because it may not exist yet right
        // after the drawer row is chosen.
        await(() -> main.findViewById(R.id.tab_layout) != null);
        tap(((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(1).view);
        await(() -> withText(main.findViewById(R.id.fragment_container), "Passes are here") != null);
        Activity inApp = open(main, "Passes are here");
        // The OK button of this notification starts a new MainActivity.
        Launcher.click(inApp.getWindow().getDecorView(), inApp.getString(R.string.action_ok));
        MainActivity wallet = Launcher.next(inApp, MainActivity.class);
        // The new activity counts as showing the wallet only once a PassFragment fills its
        // container.
        await(() -> wallet.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof PassFragment);
        assertEquals("Wallet", wallet.getTitle().toString());
    }
}
