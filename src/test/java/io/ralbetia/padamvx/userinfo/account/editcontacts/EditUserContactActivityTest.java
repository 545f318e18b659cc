/*
 * Signs in the seed user on a BackendStandIn, goes from the account to the contact list, adds a
 * contact through its form and checks that the list shows the new name and e-mail after returning.
 * field searches depth-first for the first EditText inside a form row, since the rows wrap their
 * inputs in containers. The backend lives for the whole class.
 */
package io.ralbetia.padamvx.userinfo.account.editcontacts;

import static io.ralbetia.padamvx.Launcher.await;
import static io.ralbetia.padamvx.Launcher.tap;
import static io.ralbetia.padamvx.Launcher.texts;
import static io.ralbetia.padamvx.Launcher.withText;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import io.ralbetia.padamvx.BackendStandIn;
import io.ralbetia.padamvx.Launcher;
import io.ralbetia.padamvx.MainActivity;
import io.ralbetia.padamvx.R;
import io.ralbetia.padamvx.userinfo.account.editcontacts.editusernotifycontact.EditUserNotifyContactActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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

    /**
     * Returns the view itself when it is an EditText, else the first match among its children in
     * order, or null when none is found; for example, a row holding a label and then an input
     * returns the input.
     */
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
        MainActivity main = Launcher.signIn(Launcher.start(backend, MainActivity.class), "demo@example.com", "demo-password");
        Launcher.account(main);
        tap(main.findViewById(R.id.block_edit_user_contacts));
        EditUserContactActivity contacts = Launcher.next(main, EditUserContactActivity.class);
        View root = contacts.getWindow().getDecorView();
        // The blue button says what it does.
        View add = withText(root, "Add a contact");
        // The button is tapped only once it is shown and has a click listener, since a tap before
        // that would start nothing.
        await(() -> add.isShown() && add.hasOnClickListeners());
        tap(add);
        EditUserNotifyContactActivity form = Launcher.next(contacts, EditUserNotifyContactActivity.class);
        field(form.findViewById(R.id.rvUserEditNotifyContactFirstname)).setText("Robin Helper");
        field(form.findViewById(R.id.rvUserEditNotifyContactMail)).setText("robin@example.org");
        tap(form.findViewById(R.id.btnUserEditNotifyContactValidate));
        await(form::isFinishing);
        assertTrue(form.isFinishing());

        Launcher.backTo(contacts);
        // The list refreshes on return, so the wait polls the screen's texts until the new e-mail
        // appears.
        await(() -> texts(root).contains("robin@example.org"));
        assertTrue(texts(root), texts(root).contains("Robin Helper") && texts(root).contains("robin@example.org"));
    }
}
