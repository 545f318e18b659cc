/*
 * Builds the services that ServiceLocator hands out: each constant fixes an index, and l() runs
 * the case for that index to construct a new object on every call. ServiceLocator wraps each
 * constant in a k_2 delegate and casts its getValue() to the type the case builds. Most cases read
 * ServiceLocator.getApi(), so they fail before init sets api; case 4 also needs userStorage and
 * userType, and case 12 goes through case 4. Cases 6 and 9 wrap the shared cacheStore, while cases
 * 1, 3, 10 and 13 read no locator state.
 */
package app.session;

import app.api.ApiClientHolder;
import app.api.CustomerRepository;
import app.api.EventBus;
import app.api.PropositionRepository;
import api.PollingService;
import app.api.RideSummaryCollector;
import app.api.UpcomingRidePresenter;
import app.api.ZonesLoader;

import app.api.parse.BackendApi;

import app.cache2.WeakRef;

import login.LoginMethod;

import app.listeners.CaptchaConfig;
import app.listeners.GeocodeClient;
import app.listeners.PaymentState;

import app.session2.AppSession;

import intents.CardRequests;
import payment.intents.PaymentIntentRequests;
import payment.intents.PaymentStateHolder;

import response.ResponseState;

import android.content.SharedPreferences;

import java.lang.ref.WeakReference;

public final class ServiceProvider extends Rb.l_2 implements Qb.a_2 {
    /**
     * Indices 0 to 14 map one constant to one case; changing an index changes what every delegate
     * built on it returns and breaks the casts in ServiceLocator.
     */
    public static final ServiceProvider apiProvider = new ServiceProvider(0, 0);
    public static final ServiceProvider bearerProvider = new ServiceProvider(0, 1);
    public static final ServiceProvider tokenProvider = new ServiceProvider(0, 2);
    public static final ServiceProvider sessionProvider = new ServiceProvider(0, 3);
    public static final ServiceProvider userStorageProvider = new ServiceProvider(0, 4);
    public static final ServiceProvider pollingProvider = new ServiceProvider(0, 5);
    public static final ServiceProvider analyticsProvider = new ServiceProvider(0, 6);
    public static final ServiceProvider feedProvider = new ServiceProvider(0, 7);
    public static final ServiceProvider marketProvider = new ServiceProvider(0, 8);
    public static final ServiceProvider accountsProvider = new ServiceProvider(0, 9);
    public static final ServiceProvider cardProvider = new ServiceProvider(0, 10);
    public static final ServiceProvider walletProvider = new ServiceProvider(0, 11);
    public static final ServiceProvider authProvider = new ServiceProvider(0, 12);
    public static final ServiceProvider featureProvider = new ServiceProvider(0, 13);
    public static final ServiceProvider notificationProvider = new ServiceProvider(0, 14);
    public final int index;

    /**
     * Every constant passes arity 0 to the superclass.
     */
    public ServiceProvider(int arity, int index) {
        super(arity);
        this.index = index;
    }

    @Override
    public final Object l() {
        switch (this.index) {
            case 0: {
                ServiceLocator serviceLocator = ServiceLocator.instance;
                BackendApi api = ServiceLocator.getApi();
                return new PropositionRepository(api);
            }
            case 1: {
                ServiceLocator serviceLocator = ServiceLocator.instance;
                return new CaptchaConfig();
            }
            case 2: {
                ServiceLocator serviceLocator = ServiceLocator.instance;
                BackendApi api = ServiceLocator.getApi();
                return new ZonesLoader(api);
            }
            case 3: {
                ServiceLocator serviceLocator = ServiceLocator.instance;
                return new GeocodeClient();
            }
            case 4: {
                ServiceLocator serviceLocator = ServiceLocator.instance;
                // userStorage is checked first, so before init this case calls Rb.k_2.k with
                // "userStorage" and throws null without building anything.
                SharedPreferences sharedPreferences = ServiceLocator.userStorage;
                if (sharedPreferences != null) {
                    AppSession appSession = AppSession.INSTANCE;
                    UserType userType = serviceLocator.getUserType();
                    BackendApi api = ServiceLocator.getApi();
                    ApiClientHolder apiClientHolder = new ApiClientHolder();
                    // The holder reaches api, the locator (as config and as credential store),
                    // AppSession and the preferences only weakly; api and the locator stay
                    // reachable through ServiceLocator's static fields.
                    apiClientHolder.apiRef = new WeakReference<>(api);
                    apiClientHolder.configRef = new WeakReference<>(serviceLocator);
                    apiClientHolder.credentialStoreRef = new WeakReference<>(serviceLocator);
                    apiClientHolder.appSessionRef = new WeakReference<>(appSession);
                    apiClientHolder.userType = userType;
                    // The login method set in this case is always EMAIL.
                    apiClientHolder.loginMethod = LoginMethod.EMAIL;
                    apiClientHolder.storageRef = new WeakReference<>(sharedPreferences);
                    return apiClientHolder;
                }
                Rb.k_2.k("userStorage");
                throw null;
            }
            case 5: {
                ServiceLocator serviceLocator = ServiceLocator.instance;
                BackendApi api = ServiceLocator.getApi();
                return new PollingService(api);
            }
            case 6: {
                ResponseState cacheStore = ServiceLocator.cacheStore;
                // The WeakRef holds cacheStore weakly, yet cacheStore stays reachable through the
                // static final ServiceLocator.cacheStore.
                WeakRef weakRef = new WeakRef();
                weakRef.ref = new WeakReference<>(cacheStore);
                return weakRef;
            }
            case 7: {
                ServiceLocator serviceLocator = ServiceLocator.instance;
                BackendApi api = ServiceLocator.getApi();
                return new CustomerRepository(api);
            }
            case 8: {
                ServiceLocator serviceLocator = ServiceLocator.instance;
                BackendApi api = ServiceLocator.getApi();
                return new EventBus(api);
            }
            case 9: {
                ResponseState cacheStore = ServiceLocator.cacheStore;
                PaymentStateHolder paymentStateHolder = new PaymentStateHolder();
                // Unlike case 6, this holder refers to cacheStore directly.
                paymentStateHolder.paymentState = cacheStore;
                return paymentStateHolder;
            }
            case 10: {
                ServiceLocator serviceLocator = ServiceLocator.instance;
                ServiceLocator otherLocator = ServiceLocator.instance;
                return new CardRequests();
            }
            case 11: {
                ServiceLocator serviceLocator = ServiceLocator.instance;
                BackendApi api = ServiceLocator.getApi();
                return new UpcomingRidePresenter(api);
            }
            case 12: {
                ServiceLocator serviceLocator = ServiceLocator.instance;
                // Goes through getAuthService, and so through userStorageProvider, so it needs
                // everything case 4 needs.
                ApiClientHolder authService = ServiceLocator.getAuthService();
                return new RideSummaryCollector(authService);
            }
            case 13: {
                ServiceLocator serviceLocator = ServiceLocator.instance;
                ServiceLocator otherLocator = ServiceLocator.instance;
                return new PaymentIntentRequests();
            }
            // notificationProvider, index 14, lands here, as would any index above 14;
            // PaymentState gets api only through a weak reference.
            default: {
                ServiceLocator serviceLocator = ServiceLocator.instance;
                BackendApi api = ServiceLocator.getApi();
                WeakReference weakReference = new WeakReference<>(api);
                return new PaymentState(weakReference);
            }
        }
    }
}
