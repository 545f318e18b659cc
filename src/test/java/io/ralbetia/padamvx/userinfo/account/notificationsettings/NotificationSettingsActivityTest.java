package io.ralbetia.padamvx.userinfo.account.notificationsettings;

import static io.ralbetia.padamvx.BookedRide.await;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;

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

import servers.ServerConfig;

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
        if (v instanceof CompoundButton && ((CompoundButton) v).getText().toString().equals(name)) return (CompoundButton) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                CompoundButton found = channel(((ViewGroup) v).getChildAt(i), name);
                if (found != null) return found;
            }
        }
        return null;
    }

    static CompoundButton openAndFind(String name) throws Exception {
        NotificationSettingsActivity screen = Robolectric.buildActivity(NotificationSettingsActivity.class).setup().get();
        View root = screen.getWindow().getDecorView();
        await(5000, () -> channel(root, name) != null);
        return channel(root, name);
    }

    @Test
    public void theStoredChannelsAreShownAndOneSwitchedOffStaysOff() throws Exception {
        ServiceLocator.selectServer(new ServerConfig("Local", backend.url));
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
        ((EditText) signIn.findViewById(R.id.et_email)).setText("demo@example.com");
        ((EditText) signIn.findViewById(R.id.et_password)).setText("demo-password");
        signIn.findViewById(R.id.btn_validate_sign_in).performClick();
        await(5000, () -> ServiceLocator.currentScreen instanceof User);

        CompoundButton push = openAndFind("push");
        assertNotNull(push);
        assertTrue(push.isChecked());
        assertFalse(openAndFind("sms").isChecked());
        push.performClick();
        await(1500, () -> false);
        assertFalse(openAndFind("push").isChecked());
        assertTrue(openAndFind("email").isChecked());
    }
}
