/*
 * Signs up a new user starting from the sign-in screen. The e-mail and password are typed there
 * before the sign-up screen opens, and the test then fills only the confirmation, names and phone.
 * The form is reached through the activity's private presenter field, read by reflection, whose
 * bindings expose each input. Success is an opened MainActivity and a ServiceLocator session whose
 * customer has the new e-mail.
 */
package io.ralbetia.padamvx.userinfo.signup;

import static io.ralbetia.padamvx.Launcher.tap;
import static io.ralbetia.padamvx.Launcher.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import app.model.User;
import app.session.ServiceLocator;
import app.signup.SignUpView;

import io.ralbetia.padamvx.BackendStandIn;
import io.ralbetia.padamvx.Launcher;
import io.ralbetia.padamvx.MainActivity;
import io.ralbetia.padamvx.R;
import io.ralbetia.padamvx.userinfo.signin.SignInActivity;

import java.lang.reflect.Field;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SignUpActivityTest {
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
    public void theSignUpFormCreatesTheUserSignsInAndOpensTheMainScreen() throws Exception {
        SignInActivity signIn = Launcher.signInScreen(Launcher.start(backend, MainActivity.class));
        ((EditText) signIn.findViewById(R.id.et_email)).setText("new.user@example.com");
        ((EditText) signIn.findViewById(R.id.et_password)).setText("new-password");
        tap(signIn.findViewById(R.id.tv_sign_up));
        SignUpActivity activity = Launcher.next(signIn, SignUpActivity.class);
        // Reflection reaches the private field. If presenter is renamed, or holds something other
        // than a SignUpView, the test breaks at run time rather than at compile time.
        Field field = SignUpActivity.class.getDeclaredField("presenter");
        field.setAccessible(true);
        SignUpView form = (SignUpView) field.get(activity);
        form.formBinding.etPasswordConf.setText("new-password");
        form.formBinding.etFirstName.setText("Ada");
        form.formBinding.etLastName.setText("Lovelace");
        // Before it is filled, the phone field must show its label and its hint, which checks that
        // the form rendered them.
        assertNotNull(withText(form.phoneNumberView.binding.a(), "Phone number"));
        assertEquals("Phone number", ((EditText) form.phoneNumberView.binding.contentView).getHint().toString());
        ((EditText) form.phoneNumberView.binding.contentView).setText("612345678");
        tap(form.footerBinding.cbTermsConditions);
        tap(form.footerBinding.btnSignUp);
        Launcher.next(activity, MainActivity.class);
        assertTrue(ServiceLocator.getAuthService().isLoggedIn());
        // The signed-in customer must be the user just created, not the seed user.
        assertEquals("new.user@example.com", ((User) ServiceLocator.currentCustomer).email);
    }
}
