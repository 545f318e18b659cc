package io.ralbetia.padamvx.userinfo.signup;

import static io.ralbetia.padamvx.Launcher.tap;
import static io.ralbetia.padamvx.Launcher.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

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
        assertEquals(1, missing.fieldInputs.size());
        EditText firstName = missing.fieldInputs.keySet().iterator().next();
        assertEquals("First name *", firstName.getHint().toString());
        assertEquals("33", PhoneNumberView.getCountryCode(missing.phoneNumberView));
        assertNotNull(withText(missing.phoneNumberView.binding.a(), "Phone number"));
        assertEquals("Phone number", ((EditText) missing.phoneNumberView.binding.contentView).getHint().toString());

        firstName.setText("Robin");
        ((EditText) missing.phoneNumberView.binding.contentView).setText("612345678");
        tap(missing.binding.confirmButton);
        // Once the name is saved, the number typed gets its code, to be validated on the next screen.
        Launcher.next(missing, ValidatePhoneActivity.class);
        assertEquals("+33612345678", ((User) ServiceLocator.currentScreen).phoneNumber);
    }
}
