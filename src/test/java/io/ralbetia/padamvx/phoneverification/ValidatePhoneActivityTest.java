package io.ralbetia.padamvx.phoneverification;

import static io.ralbetia.padamvx.BookedRide.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import app.model.User;
import app.session.ServiceLocator;

import io.ralbetia.padamvx.BackendStandIn;
import io.ralbetia.padamvx.MainActivity;
import io.ralbetia.padamvx.R;
import io.ralbetia.padamvx.userinfo.signin.SignInActivity;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import servers.ServerConfig;

@RunWith(RobolectricTestRunner.class)
public class ValidatePhoneActivityTest {
    static BackendStandIn backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = new BackendStandIn();
    }

    @AfterClass
    public static void stopBackend() {
        backend.close();
    }

    static String outbox() throws Exception {
        try (InputStream in = new URL(backend.url + "/stub/outbox").openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void theSmsCodeSentToTheCustomersNumberValidatesItAndTheFlowGoesOn() throws Exception {
        ServiceLocator.selectServer(new ServerConfig("Local", backend.url));
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
        ((EditText) signIn.findViewById(R.id.et_email)).setText("demo@example.com");
        ((EditText) signIn.findViewById(R.id.et_password)).setText("demo-password");
        signIn.findViewById(R.id.btn_validate_sign_in).performClick();
        await(5000, () -> ServiceLocator.currentScreen instanceof User);

        ValidatePhoneActivity screen = Robolectric.buildActivity(ValidatePhoneActivity.class).setup().get();
        ViewGroup codeBlock = (ViewGroup) ((ViewGroup) screen.findViewById(2131296610)).getChildAt(0);
        codeBlock.getChildAt(0).performClick();
        await(5000, () -> {
            try {
                return outbox().contains("+33600000001");
            } catch (Exception e) {
                return false;
            }
        });
        String code = outbox().replaceAll("(?s).*\"to\":\"\\+33600000001\".*?\"code\":\"(\\d+)\".*", "$1");
        ((EditText) codeBlock.getChildAt(2)).setText(code);
        codeBlock.getChildAt(3).performClick();
        await(5000, screen::isFinishing);
        assertTrue(screen.isFinishing());
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
