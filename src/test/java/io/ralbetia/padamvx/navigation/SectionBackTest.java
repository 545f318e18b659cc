/*
 * Drives the main screen's back key in a signed-in session. Each test opens a drawer section or
 * the account screen, presses back, and checks the home fragment and its title; the first test
 * also checks the drawer's bold row and then a second back that closes the activity. Both tests go
 * through backHome, which presses back once and waits until the fragment container holds the home.
 * The shared wallet session is stopped once after all tests.
 */
package io.ralbetia.padamvx.navigation;

import static io.ralbetia.padamvx.Launcher.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Typeface;
import android.widget.TextView;

import app.home.HomeFragment;

import io.ralbetia.padamvx.Launcher;
import io.ralbetia.padamvx.MainActivity;
import io.ralbetia.padamvx.R;
import io.ralbetia.padamvx.wallet.WalletSession;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The back key on the main screen's sections, pressed as a user presses it. */
@RunWith(RobolectricTestRunner.class)
public class SectionBackTest {
    @AfterClass
    public static void stopBackend() {
        WalletSession.stop();
    }

    /** Back from the section shown, once: the home, titled and shown, the app still open. */
    static void backHome(MainActivity main) throws Exception {
        Launcher.back(main);
        await(() -> main.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof HomeFragment);
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof HomeFragment);
        assertEquals("Search a ride", main.getTitle().toString());
        // A single back from a section must leave the app open; only a back pressed on the home
        // itself finishes it.
        assertFalse(main.isFinishing());
    }

    @Test
    public void backFromADrawerSectionReturnsHomeWithItsRowBoldThenLeavesTheApp() throws Exception {
        MainActivity main = WalletSession.signIn();
        Launcher.drawer(main, "My rides");
        backHome(main);
        TextView homeRow = (TextView) Launcher.withText(main.findViewById(R.id.block_menu_list), "Search a ride");
        assertEquals(Typeface.BOLD, homeRow.getTypeface().getStyle());
        // Now on the home, this second back finishes the activity.
        Launcher.back(main);
        assertTrue(main.isFinishing());
    }

    @Test
    public void backFromTheAccountOpenedByTheHeadersNameAfterADrawerSectionReturnsHome() throws Exception {
        MainActivity main = WalletSession.signIn();
        Launcher.drawer(main, "My rides");
        // The account is opened on top of a drawer section, yet one back must lead straight past
        // My rides to the home.
        Launcher.account(main);
        assertEquals("My account", main.getTitle().toString());
        backHome(main);
    }
}
