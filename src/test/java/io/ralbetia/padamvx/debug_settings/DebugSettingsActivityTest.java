/*
 * Checks the debug settings reached from the sign-in screen. The screen shows two tunnel toggles,
 * "FREE RIDE" and "PAY RIDE", and exactly one of them is selected at a time. Selecting "PAY RIDE"
 * turns DebugOptions.isVelbeBexEnabled on and "FREE RIDE" turns it off, each read back from the
 * debug activity's context. Each change asks for a restart through a dialog, which the test waits
 * for and then dismisses with the back key. The test ends with "FREE RIDE" selected, as it began.
 */
package io.ralbetia.padamvx.debug_settings;

import static io.ralbetia.padamvx.Launcher.await;
import static io.ralbetia.padamvx.Launcher.tap;
import static io.ralbetia.padamvx.Launcher.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import debugmenu.DebugOptions;

import io.ralbetia.padamvx.BackendStandIn;
import io.ralbetia.padamvx.Launcher;
import io.ralbetia.padamvx.MainActivity;
import io.ralbetia.padamvx.R;
import io.ralbetia.padamvx.userinfo.signin.SignInActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The debug settings, opened from the sign-in screen: each tunnel toggle shows its label and chooses its tunnel. */
@RunWith(RobolectricTestRunner.class)
public class DebugSettingsActivityTest {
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
    public void eachTunnelToggleChoosesItsOwnTunnel() throws Exception {
        SignInActivity signIn = Launcher.signInScreen(Launcher.start(backend, MainActivity.class));
        View link = signIn.findViewById(R.id.block_debug_settings);
        // Requiring a height above zero checks that the link is laid out, not only marked visible.
        assertTrue(link.isShown() && link.getHeight() > 0 && withText(link, "Debug settings") != null);
        tap(link);
        DebugSettingsActivity debug = Launcher.next(signIn, DebugSettingsActivity.class);
        View root = debug.getWindow().getDecorView();
        // The title is compared with the text as the screen shows it.
        assertEquals("Type de tunnel", ((TextView) debug.findViewById(R.id.tv_payment_feature_title)).getText().toString());
        View free = withText(root, "FREE RIDE");
        View pay = withText(root, "PAY RIDE");
        // "FREE RIDE" is the selection when the screen opens.
        assertTrue(free.isSelected() && !pay.isSelected());

        tap(pay);
        assertTrue(pay.isSelected() && !free.isSelected());
        // The option is read through the activity, right after the tap.
        assertTrue(DebugOptions.isVelbeBexEnabled(debug));
        // The restart the change asks for, put off with the back key.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // The dialog's back key leaves the screen open, so the second toggle can be tapped.
        ShadowDialog.getLatestDialog().onBackPressed();
        tap(free);
        assertTrue(free.isSelected() && !pay.isSelected());
        // Choosing "FREE RIDE" again turns the option back off.
        assertFalse(DebugOptions.isVelbeBexEnabled(debug));
    }
}
