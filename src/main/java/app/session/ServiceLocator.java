/*
 * Keeps the app's network setup in static fields and hands out its services. init fills the fields
 * from the application context: preferences, the saved credential maps, the current server, the
 * HTTP client and the backend API. Getters return those fields, or cast the getValue() of a k_2
 * delegate built from one ServiceProvider. The single instance acts as ApiConfig,
 * CredentialProvider and CredentialStore: getDebugMeta reads and applyCredential writes
 * per-server-URL bearer and token maps, kept in memory and mirrored to userStorage. Getters of
 * fields set by init call Rb.k_2.k and then throw null while the field is still null, so they
 * never return null.
 */
package app.session;

import app.api.ApiClientHolder;
import app.api.CustomerRepository;
import app.api.EventBus;
import app.api.PropositionRepository;
import app.api.LocationMode;
import app.api.RideSummaryCollector;
import app.api.UpcomingRidePresenter;

import app.api.parse.BackendApi;

import app.listeners.GeocodeClient;
import app.listeners.PaymentState;

import app.model.Coordinates;
import app.model.Favorite;
import app.model.User;

import territory.TerritoryCreator;

import Db.k_2;

import customer.CustomerCache;
import customer.CustomerHolder;

import client.ApiClient;

import network.NetworkManager;

import tracking.Tracker;

import config.ApiConfig;

import auth.CredentialProvider;
import auth.CredentialStore;
import auth.CredentialType;

import payment.intents.PaymentIntentRequests;

import response.ResponseState;

import prefs.ApiRequest;

import servers.ServerConfig;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import app.auth.AuthState;
import app.session2.AppSession;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Locale;

public final class ServiceLocator implements ApiConfig, CredentialProvider, CredentialStore {
    /**
     * Set by init with the error_server_unreachable text; getNetworkManager throws while it is
     * null.
     */
    public static NetworkManager networkManager;
    /**
     * Current server; its URL is the key of both credential maps, and getDebugMeta returns null
     * while it is null.
     */
    public static ServerConfig server;
    /**
     * Held weakly, so checkInitialized can rerun init only while that context is still alive.
     */
    public static WeakReference contextRef;
    public static String sessionId;
    /**
     * Maps a server URL to its bearer token; init reloads it from userStorage and saveBearerTokens
     * replaces and stores it.
     */
    public static HashMap bearerTokens = new HashMap<>();
    /**
     * Maps a server URL to its token, loaded and saved the same way under TOKEN_DICTIONARY.
     */
    public static HashMap tokenDictionary = new HashMap<>();
    /**
     * One ResponseState, shared by the services of analyticsProvider and accountsProvider.
     */
    public static final ResponseState cacheStore = new ResponseState();
    /**
     * Language code of the default locale when init ran, such as "fr".
     */
    public static String locale;
    public static ServerConfig defaultServer;
    /**
     * Set to CUSTOMER each time init runs; the auth service built by userStorageProvider copies
     * it.
     */
    public static UserType userType;
    /**
     * HTTP client built around instance; checkInitialized takes it and api both being set as the
     * sign that init ran.
     */
    public static ApiClient builder;
    /**
     * getTopFavorites reads favorites from it only when it is a User.
     */
    public static CustomerHolder currentCustomer;
    /**
     * The user_storage preferences, holding both credential maps and the saved server; the save
     * methods throw while it is null.
     */
    public static SharedPreferences userStorage;
    public static CustomerCache customerCache;
    /**
     * Created by the first init only and kept by later ones, so the services built from it stay
     * bound to the same object.
     */
    public static BackendApi api;
    public static TerritoryCreator defaultManager;
    public static TerritoryCreator testManager;
    public static Tracker tracker;
    /** The informative popups and the answers given to them (kept in userStorage). */
    public static runtime.PopupManager popupManager;
    /** The app's version name, sent with each request as app_version. */
    public static String appVersion = "";
    /**
     * Passed to ApiClient and BackendApi, and held weakly by the auth service as its config and
     * credential store.
     */
    public static final ServiceLocator instance = new ServiceLocator();
    /**
     * Getter names do not follow delegate names: getReadinessCheck reads pollingDelegate, and
     * getSecureStore reads secureStoreDelegate, which uses sessionProvider.
     */
    public static final k_2 featureDelegate;
    public static final k_2 cardRequestsDelegate;
    public static final k_2 paymentStateHolderDelegate;
    public static final k_2 secureStoreDelegate;
    public static final k_2 captchaConfigDelegate;
    public static final k_2 cacheRefDelegate;
    public static final k_2 notificationsDelegate;
    public static final k_2 authDelegate;
    public static final k_2 pollingDelegate;
    public static final k_2 cardDelegate;
    public static final k_2 pollingServiceDelegate;
    public static final k_2 sessionDelegate;
    public static final k_2 zonesLoaderDelegate;
    public static final k_2 feedDelegate;
    public static final k_2 checkoutDelegate;

    static {
        // Each getter below casts getValue() to the type its provider's case returns, so every
        // pairing here must stay fixed. For example, pollingDelegate uses apiProvider (index 0),
        // which builds PropositionRepository.
        featureDelegate = new k_2(ServiceProvider.featureProvider);
        cardRequestsDelegate = new k_2(ServiceProvider.cardProvider);
        paymentStateHolderDelegate = new k_2(ServiceProvider.accountsProvider);
        secureStoreDelegate = new k_2(ServiceProvider.sessionProvider);
        captchaConfigDelegate = new k_2(ServiceProvider.bearerProvider);
        cacheRefDelegate = new k_2(ServiceProvider.analyticsProvider);
        notificationsDelegate = new k_2(ServiceProvider.notificationProvider);
        authDelegate = new k_2(ServiceProvider.userStorageProvider);
        pollingDelegate = new k_2(ServiceProvider.apiProvider);
        cardDelegate = new k_2(ServiceProvider.walletProvider);
        pollingServiceDelegate = new k_2(ServiceProvider.pollingProvider);
        sessionDelegate = new k_2(ServiceProvider.authProvider);
        zonesLoaderDelegate = new k_2(ServiceProvider.tokenProvider);
        feedDelegate = new k_2(ServiceProvider.feedProvider);
        checkoutDelegate = new k_2(ServiceProvider.marketProvider);
    }

    /**
     * Returns api once init has set it; before that it calls Rb.k_2.k with "api" and then throws
     * null. The other getters of init-set fields follow the same pattern.
     */
    public static BackendApi getApi() {
        BackendApi backendApi = api;
        if (backendApi != null) {
            return backendApi;
        }
        Rb.k_2.k("api");
        throw null;
    }

    /**
     * apiProvider, case 0, builds this from getApi(), so init must have run first.
     */
    public static PropositionRepository getReadinessCheck() {
        return (PropositionRepository) pollingDelegate.getValue();
    }

    /**
     * sessionProvider, case 3, builds this without reading any locator state.
     */
    public static GeocodeClient getSecureStore() {
        return (GeocodeClient) secureStoreDelegate.getValue();
    }

    /**
     * userStorageProvider, case 4, needs userStorage, userType and api to be set.
     */
    public static ApiClientHolder getAuthService() {
        return (ApiClientHolder) authDelegate.getValue();
    }

    public static NetworkManager getNetworkManager() {
        NetworkManager manager = networkManager;
        if (manager != null) {
            return manager;
        }
        Rb.k_2.k("networkManager");
        throw null;
    }

    /**
     * feedProvider, case 7, builds this from getApi().
     */
    public static CustomerRepository getSnapshot() {
        return (CustomerRepository) feedDelegate.getValue();
    }

    /** The app's stored settings of the customer (userStorage). */
    public static prefs.SharedPrefsProvider preferences() {
        return prefs.SharedPrefsProvider.instance();
    }

    /**
     * marketProvider, case 8, builds the EventBus from getApi().
     */
    public static EventBus getFavorites() {
        return (EventBus) checkoutDelegate.getValue();
    }

    /**
     * walletProvider, case 11, builds this from getApi().
     */
    public static UpcomingRidePresenter getCardService() {
        return (UpcomingRidePresenter) cardDelegate.getValue();
    }

    /**
     * authProvider, case 12, builds this from getAuthService(), so it needs everything case 4
     * needs.
     */
    public static RideSummaryCollector getWalletService() {
        return (RideSummaryCollector) sessionDelegate.getValue();
    }

    /**
     * featureProvider, case 13, builds this without reading any locator state.
     */
    public static PaymentIntentRequests getFeature() {
        return (PaymentIntentRequests) featureDelegate.getValue();
    }

    public static TerritoryCreator getTestManager() {
        TerritoryCreator territoryCreator = testManager;
        if (territoryCreator != null) {
            return territoryCreator;
        }
        Rb.k_2.k("testManager");
        throw null;
    }

    public static Favorite getTopFavorites() {
        User user;
        CustomerHolder customerHolder = currentCustomer;
        // Any other customer, or none, leaves user null.
        if (customerHolder instanceof User) {
            user = (User) customerHolder;
        } else {
            user = null;
        }
        // The mode is set on the User's own Coordinates, so later readers of that Favorite see
        // FAVORITE too; without a favorite, a new Favorite is returned and not stored.
        Favorite favorite = user != null ? user.favorite : null;
        if (favorite != null) {
            Coordinates firstLocation = favorite.firstLocation;
            if (firstLocation != null) {
                firstLocation.mode = LocationMode.FAVORITE;
            }
            Coordinates secondLocation = favorite.secondLocation;
            if (secondLocation != null) {
                secondLocation.mode = LocationMode.FAVORITE;
            }
            return favorite;
        }
        return new Favorite();
    }

    /**
     * notificationProvider reaches the default case of ServiceProvider.l.
     */
    public static PaymentState getNotifications() {
        return (PaymentState) notificationsDelegate.getValue();
    }

    public static void saveBearerTokens(HashMap hashMap) {
        // The in-memory map is replaced before userStorage is checked, so it changes even when the
        // call then throws.
        bearerTokens = hashMap;
        SharedPreferences sharedPreferences = userStorage;
        if (sharedPreferences != null) {
            SharedPreferences.Editor edit = sharedPreferences.edit();
            Rb.k_2.e(edit, "edit(...)");
            // Stored under BEARER_DICTIONARY, the key init reads back.
            ApiRequest.putMap(edit, "BEARER_DICTIONARY", hashMap);
            return;
        }
        Rb.k_2.k("userStorage");
        throw null;
    }

    public static void saveTokenDictionary(HashMap hashMap) {
        // Same order as saveBearerTokens, but stored under TOKEN_DICTIONARY.
        tokenDictionary = hashMap;
        SharedPreferences sharedPreferences = userStorage;
        if (sharedPreferences != null) {
            SharedPreferences.Editor edit = sharedPreferences.edit();
            Rb.k_2.e(edit, "edit(...)");
            ApiRequest.putMap(edit, "TOKEN_DICTIONARY", hashMap);
            return;
        }
        Rb.k_2.k("userStorage");
        throw null;
    }

    /**
     * Returns null before a server is set. A bearer token stored for the server URL wins;
     * otherwise a TOKEN credential is built, whose value is null when the token map lacks the URL
     * too. r holds the type and s the value, as applyCredential reads them back. Example:
     * bearerTokens {u: "b"} with server URL u gives BEARER "b".
     */
    public final io.sentry.internal.debugmeta.c_2 getDebugMeta() {
        io.sentry.internal.debugmeta.c_2 credential;
        if (server != null) {
            String bearerToken = (String) bearerTokens.get(getServerUrl());
            if (bearerToken != null) {
                CredentialType credentialType = CredentialType.BEARER;
                credential = new io.sentry.internal.debugmeta.c_2(17, false);
                credential.r = credentialType;
                credential.s = bearerToken;
            } else {
                CredentialType credentialType = CredentialType.TOKEN;
                String token = (String) tokenDictionary.get(getServerUrl());
                credential = new io.sentry.internal.debugmeta.c_2(17, false);
                credential.r = credentialType;
                credential.s = token;
            }
        } else {
            credential = null;
        }
        return credential;
    }

    public final ApiClient getBuilder() {
        ApiClient apiClient = builder;
        if (apiClient != null) {
            return apiClient;
        }
        Rb.k_2.k("builder");
        throw null;
    }

    /**
     * Both credential maps are keyed by this URL.
     */
    public final String getServerUrl() {
        ServerConfig serverConfig = server;
        if (serverConfig != null) {
            return serverConfig.getUrl();
        }
        Rb.k_2.k("server");
        throw null;
    }

    public final UserType getUserType() {
        UserType type = userType;
        if (type != null) {
            return type;
        }
        Rb.k_2.k("userType");
        throw null;
    }

    /**
     * A null credential or type clears the server's entry in both maps; BEARER or TOKEN with a
     * value stores it in that map; a null value removes the entry from that map only. Example:
     * TOKEN "t" with server URL u puts u to "t" into tokenDictionary, saves it and leaves
     * bearerTokens alone.
     */
    public final void applyCredential(io.sentry.internal.debugmeta.c_2 credential) {
        CredentialType credentialType;
        kotlin.Unit stored = null;
        if (credential != null) {
            credentialType = (CredentialType) credential.r;
        } else {
            credentialType = null;
        }
        // getServerUrl is reached only when a map has entries, so with both maps empty nothing is
        // written and no server is needed.
        if (credentialType == null) {
            // No credential: forget the stored ones for the current server
            if (!tokenDictionary.isEmpty()) {
                HashMap tokens = tokenDictionary;
                tokens.remove(getServerUrl());
                saveTokenDictionary(tokens);
            }
            if (!bearerTokens.isEmpty()) {
                HashMap bearers = bearerTokens;
                bearers.remove(getServerUrl());
                saveBearerTokens(bearers);
                return;
            }
            return;
        }
        kotlin.Unit unit = Db.x_2.a;
        switch (credentialType) {
            case BEARER: {
                String value = (String) credential.s;
                if (value != null) {
                    // With no server the value is not stored, but stored is still set, so nothing
                    // is removed either.
                    if (server != null) {
                        HashMap bearers = bearerTokens;
                        bearers.put(getServerUrl(), value);
                        saveBearerTokens(bearers);
                    }
                    stored = unit;
                }
                // Reached only when the value is null; getServerUrl here needs a server to be set.
                if (stored == null) {
                    HashMap bearers = bearerTokens;
                    bearers.remove(getServerUrl());
                    saveBearerTokens(bearers);
                    return;
                }
                return;
            }
            case TOKEN: {
                String value = (String) credential.s;
                if (value != null) {
                    if (server != null) {
                        HashMap tokens = tokenDictionary;
                        tokens.put(getServerUrl(), value);
                        saveTokenDictionary(tokens);
                    }
                    stored = unit;
                }
                if (stored == null) {
                    HashMap tokens = tokenDictionary;
                    tokens.remove(getServerUrl());
                    saveTokenDictionary(tokens);
                    return;
                }
                return;
            }
            // Any other credential type changes nothing.
            default:
                return;
        }
    }

    /**
     * Sets the locator up for the app: its storage and the credentials saved there, the server
     * chosen in the server settings (else the default one, the default_server_url resource), the
     * HTTP client and the backend API.
     */
    public static void init(Context context) {
        // Uses the application context when there is one, so contextRef does not refer to a
        // shorter-lived context.
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        contextRef = new WeakReference<>(appContext);
        locale = Locale.getDefault().getLanguage();
        try {
            // A null versionName becomes the text "null" through String.valueOf.
            appVersion = String.valueOf(appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            appVersion = "";
        }
        userStorage = appContext.getSharedPreferences("user_storage", Context.MODE_PRIVATE);
        // Loaded before builder and api are given instance, whose getDebugMeta reads these maps.
        bearerTokens = ApiRequest.getMap(userStorage, "BEARER_DICTIONARY");
        tokenDictionary = ApiRequest.getMap(userStorage, "TOKEN_DICTIONARY");
        AppSession.storage = new AuthState(userStorage);
        // Needs AppSession.storage, which is set just above.
        popupManager = new runtime.PopupManager(AppSession.storage);
        defaultServer = new ServerConfig("Default", appContext.getString(io.ralbetia.padamvx.R.string.default_server_url));
        String serverUrl = userStorage.getString("SERVER_URL", null);
        // A saved URL without a name is named by the URL itself: SERVER_URL "u" with no
        // SERVER_NAME gives ServerConfig("u", "u").
        server = serverUrl != null ? new ServerConfig(userStorage.getString("SERVER_NAME", serverUrl), serverUrl) : defaultServer;
        userType = UserType.CUSTOMER;
        networkManager = new NetworkManager(appContext.getString(io.ralbetia.padamvx.R.string.error_server_unreachable), 0);
        testManager = new TerritoryCreator();
        tracker = new Tracker();
        builder = new ApiClient(instance);
        // The services built once (ServiceProvider) hold the api weakly: a later init (a new
        // Application, as each test makes) keeps the same one.
        if (api == null) {
            BackendApi backendApi = new BackendApi();
            backendApi.client = instance;
            api = backendApi;
        }
    }

    /** Sets the locator up from the context given to init when it is not set up yet. */
    public static void checkInitialized() {
        // builder and api both being set counts as the sign that init ran.
        if (builder != null && api != null) {
            return;
        }
        Context context = contextRef != null ? (Context) contextRef.get() : null;
        if (context == null) {
            // Thrown when init never ran or its context has since been collected.
            throw new IllegalStateException("ServiceLocator.init(context) must run before any request");
        }
        init(context);
    }

    /** Makes server the current one and keeps the choice for the next runs. */
    public static void selectServer(ServerConfig serverConfig) {
        server = serverConfig;
        // The credential maps stay keyed by URL, so switching back to a server finds its stored
        // credential again; apply() writes the preferences without waiting.
        userStorage.edit().putString("SERVER_NAME", serverConfig.getName()).putString("SERVER_URL", serverConfig.getUrl()).apply();
    }
}
