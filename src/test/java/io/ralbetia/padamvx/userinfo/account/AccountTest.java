/*
 * Checks the account area against a BackendStandIn shared by the class. Before each test the
 * backend is reset through /stub/reset, and then the seed user signs in and opens the account. A
 * test that changes the password, the profile or the session therefore leaves no trace for the
 * next one. shown collects the texts of the account display block, which the tests read to see the
 * loaded user. open taps an account block and returns the activity it starts. Tests wait on the
 * displayed text or the auth service rather than on timing.
 */
package io.ralbetia.padamvx.userinfo.account;

import static io.ralbetia.padamvx.Launcher.await;
import static io.ralbetia.padamvx.Launcher.tap;
import static io.ralbetia.padamvx.Launcher.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import app.session.ServiceLocator;

import io.ralbetia.padamvx.BackendStandIn;
import io.ralbetia.padamvx.BookedRide;
import io.ralbetia.padamvx.Launcher;
import io.ralbetia.padamvx.MainActivity;
import io.ralbetia.padamvx.R;
import io.ralbetia.padamvx.userinfo.account.editpassword.EditUserPasswordActivity;
import io.ralbetia.padamvx.userinfo.account.edituserinfo.EditUserInfoActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The account area, opened from the drawer's header once signed in as the stand-in's seed user. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    static BackendStandIn backend;
    MainActivity main;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = new BackendStandIn();
    }

    @AfterClass
    public static void stopBackend() {
        backend.close();
    }

    @Before
    public void signInAndOpenTheAccount() throws Exception {
        // Reset comes first, so sign-in uses the seed password even after the password-change test
        // has run.
        BookedRide.post(backend, "/stub/reset");
        main = Launcher.signIn(Launcher.start(backend, MainActivity.class), "demo@example.com", "demo-password");
        Launcher.account(main);
        // Waiting for the e-mail makes sure the customer has loaded before any test reads the
        // account.
        await(() -> shown().contains("demo@example.com"));
    }

    String shown() {
        return texts(main.findViewById(R.id.block_account_display));
    }

    /** Taps the account block and starts the screen it opens. */
    <T extends Activity> T open(int block, Class<T> type) throws Exception {
        tap(main.findViewById(block));
        return Launcher.next(main, type);
    }

    @Test
    public void theAccountScreenShowsTheSignedInUser() {
        assertEquals(main.getString(R.string.fragment_account), main.getTitle().toString());
        // The expected text has the full name directly followed by the e-mail, as in the string
        // texts builds; the first argument makes a failure print what was shown.
        assertTrue(shown(), shown().contains("Dana Demo|demo@example.com"));
    }

    @Test
    public void editingTheProfileChangesTheNameTheAccountShows() throws Exception {
        EditUserInfoActivity edit = open(R.id.block_edit_user_info, EditUserInfoActivity.class);
        ((EditText) edit.binding.titleView).setText("Alex");
        tap(edit.binding.submitButton);
        await(edit::isFinishing);
        assertTrue(edit.isFinishing());
        // Back on the account, which loads the customer again.
        Launcher.account(main);
        // The account is reopened so the customer is fetched again; the new first name appears
        // before the unchanged last name.
        await(() -> shown().contains("Alex Demo|"));
        assertTrue(shown(), shown().contains("Alex Demo|"));
    }

    @Test
    public void aChangedPasswordSignsInAndTheOldOneNoLonger() throws Exception {
        EditUserPasswordActivity edit = open(R.id.block_edit_password, EditUserPasswordActivity.class);
        RecyclerView form = edit.findViewById(2131297376);
        // The current password, the new one and its confirmation, filled into the form's first
        // three rows in that order.
        String[] values = {"demo-password", "new-password-1", "new-password-1"};
        for (int i = 0; i < values.length; i++) {
            ((TextInputLayout) form.getChildAt(i)).getEditText().setText(values[i]);
        }
        tap(edit.findViewById(2131296709));
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Password changed", ShadowToast.getTextOfLatestToast());
        // Both sign-ins are tried against the backend after the toast: the old password must fail
        // and the new one must succeed.
        assertFalse(Launcher.signsIn(backend, "demo@example.com", "demo-password"));
        assertTrue(Launcher.signsIn(backend, "demo@example.com", "new-password-1"));
    }

    @Test
    public void signingOutForgetsTheSession() throws Exception {
        tap(main.findViewById(R.id.action_exit));
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // Sign-out completes after the confirm dialog closes, so the test waits for the auth
        // service before checking that the current customer is cleared too.
        await(() -> !ServiceLocator.getAuthService().isLoggedIn());
        assertFalse(ServiceLocator.getAuthService().isLoggedIn());
        assertNull(ServiceLocator.currentCustomer);
    }
}
