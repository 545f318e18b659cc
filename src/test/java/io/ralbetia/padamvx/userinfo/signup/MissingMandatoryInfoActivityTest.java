package io.ralbetia.padamvx.userinfo.signup;

import static io.ralbetia.padamvx.Launcher.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;

import app.model.User;
import app.session.ServiceLocator;

import io.ralbetia.padamvx.BackendStandIn;
import io.ralbetia.padamvx.Launcher;
import io.ralbetia.padamvx.MainActivity;
import io.ralbetia.padamvx.phoneverification.ValidatePhoneActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import phone.PhoneNumberView;

@RunWith(RobolectricTestRunner.class)
public class MissingMandatoryInfoActivityTest {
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
    public void aCustomerWithoutFirstNameNorPhoneIsAskedForThemUnderTheirLabelsFromTheFrenchCodeAndTheAnswersAreSent() throws Exception {
        MainActivity main = Launcher.signIn(Launcher.start(backend, MainActivity.class), "sam@example.com", "sam-password");
        MissingMandatoryInfoActivity missing = Launcher.next(main, MissingMandatoryInfoActivity.class);
        // Back leaves the screen no more than the data missing does.
        Launcher.back(missing);
        assertFalse(missing.isFinishing());
        assertEquals(1, missing.fieldInputs.size());
        EditText firstName = missing.fieldInputs.keySet().iterator().next();
        assertEquals("First name *", firstName.getHint().toString());
        assertEquals("33", PhoneNumberView.getCountryCode(missing.phoneNumberView));

        firstName.setText("Robin");
        ((EditText) missing.phoneNumberView.binding.contentView).setText("612345678");
        tap(missing.binding.confirmButton);
        // Once the name is saved, the number typed gets its code, to be validated on the next screen.
        Launcher.next(missing, ValidatePhoneActivity.class);
        assertEquals("+33612345678", ((User) ServiceLocator.currentScreen).phoneNumber);
    }
}
