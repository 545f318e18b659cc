package io.ralbetia.padamvx.userinfo.account.editcontacts;

import static io.ralbetia.padamvx.BookedRide.await;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import app.model.User;
import app.session.ServiceLocator;

import io.ralbetia.padamvx.BackendStandIn;
import io.ralbetia.padamvx.R;
import io.ralbetia.padamvx.userinfo.account.editcontacts.editusernotifycontact.EditUserNotifyContactActivity;
import io.ralbetia.padamvx.userinfo.signin.SignInActivity;


import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import servers.ServerConfig;

@RunWith(RobolectricTestRunner.class)
public class EditUserContactActivityTest {
    static BackendStandIn backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = new BackendStandIn();
    }

    @AfterClass
    public static void stopBackend() {
        backend.close();
    }

    static String texts(View v) {
        StringBuilder b = new StringBuilder();
        if (v instanceof TextView) b.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(texts(((ViewGroup) v).getChildAt(i)));
        return b.toString();
    }

    static EditText field(View v) {
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText found = field(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void aContactAddedThroughTheFormIsSavedAndListed() throws Exception {
        ServiceLocator.selectServer(new ServerConfig("Local", backend.url));
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
        ((EditText) signIn.findViewById(R.id.et_email)).setText("demo@example.com");
        ((EditText) signIn.findViewById(R.id.et_password)).setText("demo-password");
        signIn.findViewById(R.id.btn_validate_sign_in).performClick();
        await(5000, () -> ServiceLocator.currentScreen instanceof User);

        ActivityController<EditUserContactActivity> contacts = Robolectric.buildActivity(EditUserContactActivity.class).setup();
        View add = contacts.get().findViewById(2131296690);
        await(3000, () -> add.getVisibility() == View.VISIBLE && add.hasOnClickListeners());
        add.performClick();
        EditUserNotifyContactActivity form = Robolectric.buildActivity(EditUserNotifyContactActivity.class,
                shadowOf(contacts.get()).getNextStartedActivity()).setup().get();
        field(form.findViewById(R.id.rvUserEditNotifyContactFirstname)).setText("Robin Helper");
        field(form.findViewById(R.id.rvUserEditNotifyContactMail)).setText("robin@example.org");
        form.findViewById(R.id.btnUserEditNotifyContactValidate).performClick();
        await(5000, form::isFinishing);
        assertTrue(form.isFinishing());

        contacts.pause().resume();
        View root = contacts.get().getWindow().getDecorView();
        await(5000, () -> texts(root).contains("robin@example.org"));
        assertTrue(texts(root), texts(root).contains("Robin Helper") && texts(root).contains("robin@example.org"));
    }
}
