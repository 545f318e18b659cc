/*
 * Exercises the personal data screen reached from the account. One test deletes the account and
 * checks that the user is signed out and refused by the backend. The other follows the footer link
 * to the personal data page and back to the home screen. The backend is shared by the class and
 * JUnit sets no order between tests. The link test therefore resets the backend first, so it works
 * after the deletion. The deletion test relies on the seed account still existing when it runs.
 */
package io.ralbetia.padamvx.userinfo.account.managedata;

import static io.ralbetia.padamvx.Launcher.await;
import static io.ralbetia.padamvx.Launcher.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.session.ServiceLocator;

import io.ralbetia.padamvx.BackendStandIn;
import io.ralbetia.padamvx.BookedRide;
import io.ralbetia.padamvx.Launcher;
import io.ralbetia.padamvx.MainActivity;
import io.ralbetia.padamvx.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Deleting the account from the account's data screen, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ManageUserDataActivityTest {
    static BackendStandIn backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = new BackendStandIn();
    }

    @AfterClass
    public static void stopBackend() {
        backend.close();
    }

    @Test
    public void aDeletedAccountIsSignedOutAndSignsInNoMore() throws Exception {
        MainActivity main = Launcher.signIn(Launcher.start(backend, MainActivity.class), "demo@example.com", "demo-password");
        Launcher.account(main);
        tap(main.findViewById(R.id.block_edit_user_data_settings));
        ManageUserDataActivity data = Launcher.next(main, ManageUserDataActivity.class);

        // The button opens once the form differs from what the customer had.
        RecyclerView form = data.findViewById(R.id.listView);
        await(() -> form.getChildCount() > 0);
        // The first child of the first row is tapped to change the form, which enables the action
        // button.
        tap(((ViewGroup) form.getChildAt(0)).getChildAt(0));
        tap(data.findViewById(R.id.actionButton));
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        // The positive button confirms the deletion; sign-out happens later, so the test waits on
        // the auth service.
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        await(() -> !ServiceLocator.getAuthService().isLoggedIn());
        assertFalse(ServiceLocator.getAuthService().isLoggedIn());

        // The backend refuses the account deleted.
        assertFalse(Launcher.signsIn(backend, "demo@example.com", "demo-password"));
    }

    @Test
    public void theFooterLinkTellsHowThePersonalDataIsUsed() throws Exception {
        BookedRide.post(backend, "/stub/reset");
        MainActivity main = Launcher.signIn(Launcher.start(backend, MainActivity.class), "demo@example.com", "demo-password");
        Launcher.account(main);
        await(() -> main.findViewById(R.id.block_edit_user_data_settings) != null);
        tap(main.findViewById(R.id.block_edit_user_data_settings));
        ManageUserDataActivity data = Launcher.next(main, ManageUserDataActivity.class);
        Launcher.click(data.getWindow().getDecorView(), data.getString(R.string.account_data_policy_information));
        // The link opens a MainActivity holding the page, not a screen of its own.
        MainActivity info = Launcher.next(data, MainActivity.class);
        assertEquals(info.getString(R.string.account_personal_data_menu_title), info.getTitle().toString());
        View page = info.findViewById(R.id.fragment_container);
        assertTrue(page.isShown());
        // Each of the three texts must be shown inside the page container; the assertion message
        // names the text that failed.
        for (int text : new int[] {R.string.account_personal_data_privacy_title, R.string.account_personal_data_menu_title, R.string.account_personal_data_info_text}) {
            assertTrue(info.getString(text), Launcher.withText(page, info.getString(text)).isShown());
        }
        // Back from the page: the home, the app still open.
        Launcher.back(info);
        // Going back from the page returns to the home, whose title changes once it is shown
        // again; the activity stays open rather than finishing.
        await(() -> "Search a ride".equals(info.getTitle().toString()));
        assertEquals("Search a ride", info.getTitle().toString());
        assertFalse(info.isFinishing());
    }
}
