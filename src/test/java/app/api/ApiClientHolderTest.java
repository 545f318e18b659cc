package app.api;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.model.User;
import app.session.ServiceLocator;

import auth.CredentialType;

import io.sentry.internal.debugmeta.c_2;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import servers.ServerConfig;

/** The auth service (ServiceLocator.getAuthService()): signed in or not from the credentials kept per server. */
@RunWith(RobolectricTestRunner.class)
public class ApiClientHolderTest {
    static final ServerConfig A = new ServerConfig("A", "http://127.0.0.1:1");
    static final ServerConfig B = new ServerConfig("B", "http://127.0.0.1:2");

    static c_2 credential(CredentialType type, String value) {
        c_2 credential = new c_2(17, false);
        credential.r = type;
        credential.s = value;
        return credential;
    }

    /** What the app does when its process starts again: ServiceLocator.init reads the user storage back. */
    static void restartApp() {
        ServiceLocator.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void aTokenKeptForTheCurrentServerStaysSignedInAcrossRestartsOnThatServerOnly() {
        ApiClientHolder auth = ServiceLocator.getAuthService();
        ServiceLocator.selectServer(A);
        assertFalse(auth.isLoggedIn());

        auth.addParam(credential(CredentialType.TOKEN, "token-a"));
        assertTrue(auth.isLoggedIn());
        restartApp();
        assertTrue(auth.isLoggedIn());

        ServiceLocator.selectServer(B);
        assertFalse(auth.isLoggedIn());
        restartApp();
        assertFalse(auth.isLoggedIn());
    }

    @Test
    public void signingOutForgetsTheCurrentServersTokenBearerAndCustomerForGood() throws Exception {
        ApiClientHolder auth = ServiceLocator.getAuthService();
        ServiceLocator.selectServer(B);
        auth.addParam(credential(CredentialType.TOKEN, "token-b"));
        ServiceLocator.selectServer(A);
        auth.addParam(credential(CredentialType.TOKEN, "token-a"));
        auth.addParam(credential(CredentialType.BEARER, "bearer-a"));
        ServiceLocator.currentScreen = new User(new JSONObject().put("id", 7).put("email", "demo@example.com"));

        auth.clear(true);
        assertFalse(auth.isLoggedIn());
        assertNull(ServiceLocator.currentScreen);
        restartApp();
        assertFalse(auth.isLoggedIn());

        ServiceLocator.selectServer(B);
        assertTrue(auth.isLoggedIn());
    }
}
