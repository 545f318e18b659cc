package app.api;

import app.api.parse.BackendApi;
import app.api.parse.HttpMethod;
import app.api.parse.UserResponseHandler;
import app.customer.CustomerListener;
import app.session.UserType;

import auth.CredentialProvider;
import auth.CredentialStore;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import login.LoginMethod;

import java.lang.ref.WeakReference;

/**
 * The sign-in service (ServiceLocator.getAuthService()): keeps the credential the backend gave,
 * tells whether one is kept, and loads the signed-in customer. Its dependencies are held weakly.
 */
public final class ApiClientHolder {
    public WeakReference apiRef;
    public WeakReference configRef;
    public WeakReference credentialStoreRef;
    public WeakReference appSessionRef;
    public WeakReference storageRef;
    public UserType userType;
    public LoginMethod loginMethod;
    public CustomerListener customerListener;

    /** Keeps credential (r: its CredentialType, s: its value) for the current server. */
    public final void addParam(io.sentry.internal.debugmeta.c_2 credential) {
        CredentialStore store = (CredentialStore) credentialStoreRef.get();
        if (store != null) {
            store.applyCredential(credential);
        }
    }

    /**
     * Signs out on this device: forgets the credential kept for the current server and, when
     * forgetCustomer, the session's customer (ServiceLocator.currentCustomer), their passengers and
     * the search.
     */
    public final void clear(boolean forgetCustomer) {
        CredentialStore store = (CredentialStore) credentialStoreRef.get();
        if (store != null) {
            store.applyCredential(null);
        }
        if (forgetCustomer) {
            app.session.ServiceLocator.currentCustomer = null;
            // Their travellers and search go with them: the app is as at a signed-out start.
            app.session.ServiceLocator.getSnapshot().forget();
            app.session.ServiceLocator.getReadinessCheck().searchData = new RideSearchData();
            app.session.ServiceLocator.getReadinessCheck().state = RideState.INITIAL;
        }
    }

    /** clear under the name the sign-out screens use. */
    public final void markSignedOut(boolean forgetCustomer) {
        clear(forgetCustomer);
    }

    /** isLoggedIn under the name state.AppState's callers use. */
    public final boolean isAuthenticated() {
        return isLoggedIn();
    }

    /** Signed in while a credential is kept for the current server. */
    public final boolean isLoggedIn() {
        CredentialProvider provider = (CredentialProvider) configRef.get();
        io.sentry.internal.debugmeta.c_2 credential = provider != null ? provider.getDebugMeta() : null;
        return credential != null && credential.s != null;
    }

    /**
     * Sign-in is asked for: no one is signed in and the regional parameters do not let a user
     * search before signing up (the screens then open the sign-in screen).
     */
    public final boolean isEnabled() {
        return !isLoggedIn() && !app.session2.AppSession.holder.rideSettings.getSignupAfterSearch();
    }

    /**
     * Loads the signed-in customer (GET customers/me/): UiLambda kind 0 makes it the session's
     * customer, selects its territory, keeps the territories, tells customerListener, and hands
     * the popup (or null) to onSuccess. Errors reach onError as (message, code).
     */
    public final void execute(Function1 onSuccess, Function2 onError) {
        BackendApi api = (BackendApi) apiRef.get();
        if (api == null) {
            return;
        }
        Qb.c_2 done = onSuccess::invoke;
        UiLambda loaded = new UiLambda(this, 0, done);
        UserResponseHandler handler = new UserResponseHandler(
                (popup, user, favorite, territories) -> loaded.d0(popup, user, favorite, territories), 0);
        Function3 failure = (message, code, body) -> onError.invoke(message, code);
        BackendApi.sendQueryRequest(api, HttpMethod.GET, "customers/me/", null, null, 30000L, (Function1) handler, failure);
    }
}
