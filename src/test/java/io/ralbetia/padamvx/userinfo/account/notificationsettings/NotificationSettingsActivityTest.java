/*
 * Signs in the seed user and reads the notification channels from a settings screen reopened from
 * the account for each check. Every state read is therefore what the screen loaded again, not what
 * the tap left on the previous screen. channel walks the view tree depth-first for the first
 * CompoundButton whose text equals the name. Switching push off waits for the saving dialog to
 * close before reopening.
 */
package io.ralbetia.padamvx.userinfo.account.notificationsettings;

import static io.ralbetia.padamvx.Launcher.await;
import static io.ralbetia.padamvx.Launcher.tap;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import io.ralbetia.padamvx.BackendStandIn;
import io.ralbetia.padamvx.Launcher;
import io.ralbetia.padamvx.MainActivity;
import io.ralbetia.padamvx.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class NotificationSettingsActivityTest {
    static BackendStandIn backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = new BackendStandIn();
    }

    @AfterClass
    public static void stopBackend() {
        backend.close();
    }

    /** The shown switch of the channel named, or null. */
    static CompoundButton channel(View v, String name) {
        // Only an exact text match counts: a button labelled push matches push but not push
        // notifications.
        if (v instanceof CompoundButton && ((CompoundButton) v).getText().toString().equals(name)) return (CompoundButton) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                CompoundButton found = channel(((ViewGroup) v).getChildAt(i), name);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The account's notification settings, opened again from the account, and the channel named there. */
    static CompoundButton openAndFind(MainActivity main, String name) throws Exception {
        Launcher.account(main);
        tap(main.findViewById(R.id.block_edit_notifications_settings));
        View root = Launcher.next(main, NotificationSettingsActivity.class).getWindow().getDecorView();
        // Switches appear once the stored settings load, so the lookup is repeated until one is
        // found and then run again to return it.
        await(() -> channel(root, name) != null);
        return channel(root, name);
    }

    @Test
    public void theStoredChannelsAreShownAndOneSwitchedOffStaysOff() throws Exception {
        MainActivity main = Launcher.signIn(Launcher.start(backend, MainActivity.class), "demo@example.com", "demo-password");
        CompoundButton push = openAndFind(main, "push");
        assertNotNull(push);
        assertTrue(push.isChecked());
        // The stored starting state is push on and SMS off; email is checked only after the
        // change, to show the other channels were kept.
        assertFalse(openAndFind(main, "sms").isChecked());
        tap(push);
        // Saved once the backend answered: the saving dialog closes.
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(openAndFind(main, "push").isChecked());
        assertTrue(openAndFind(main, "email").isChecked());
    }
}
