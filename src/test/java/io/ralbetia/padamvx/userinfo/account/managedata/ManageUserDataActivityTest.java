package io.ralbetia.padamvx.userinfo.account.managedata;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.account.AccountFragment;
import app.model.User;
import app.session.ServiceLocator;

import io.ralbetia.padamvx.BackendStandIn;
import io.ralbetia.padamvx.R;
import io.ralbetia.padamvx.userinfo.signin.SignInActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import servers.ServerConfig;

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

    static void await(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /** Signs in through the sign-in screen; true when the customer got loaded. */
    static boolean signIn(String email, String password) throws Exception {
        ServiceLocator.currentScreen = null;
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
        ((EditText) signIn.findViewById(R.id.et_email)).setText(email);
        ((EditText) signIn.findViewById(R.id.et_password)).setText(password);
        signIn.findViewById(R.id.btn_validate_sign_in).performClick();
        await(2000);
        return ServiceLocator.currentScreen instanceof User;
    }

    @Test
    public void aDeletedAccountIsSignedOutAndSignsInNoMore() throws Exception {
        ServiceLocator.selectServer(new ServerConfig("Local", backend.url));
        assertTrue(signIn("demo@example.com", "demo-password"));
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new AccountFragment()).commitNow();
        await(1500);
        host.findViewById(R.id.block_edit_user_data_settings).performClick();
        ManageUserDataActivity data = Robolectric.buildActivity(ManageUserDataActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();

        // The button opens once the form differs from what the customer had.
        RecyclerView form = data.findViewById(R.id.listView);
        ((CheckBox) ((ViewGroup) form.getChildAt(0)).getChildAt(0)).setChecked(true);
        data.findViewById(R.id.actionButton).performClick();
        await(300);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(1500);

        assertFalse(ServiceLocator.getAuthService().isLoggedIn());
        assertFalse(signIn("demo@example.com", "demo-password"));
    }
}
