package app.session2;

import app.api.Hint;
import app.auth.AuthState;
import app.config.AuthConfig;
import app.config.Location2;
import app.config.Contract;
import app.config.SyncItem;
import app.config.Territory;
import app.session.ServiceLocator;
import app.listeners.GeocodeClient;
import app.zones.ZonesSource;

import android.content.SharedPreferences;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Objects;

/**
 * Holds the available territories and the current one, and notifies subscribers when the current territory changes.
 */
public final class AppSession {
    /**
     * -1 means not read yet. The preference default is also -1, so while "product_id" is absent
     * the preferences are read again on every getProductId call.
     */
    public static int productId = -1;
    public static AuthState storage;
    public static final AppSession INSTANCE = new AppSession();
    public static SyncItem holder = new SyncItem();
    public static ArrayList<Territory> territories = new ArrayList<>();
    public static Territory currentTerritory = new Territory();
    public static final Hint subscribers = new Hint();
    public static final AppSettings settings = new AppSettings();

    /**
     * Registers the listeners and immediately sends them the current territory.
     */
    public static void subscribe(ZonesSource... listeners) {
        for (ZonesSource listener : listeners) {
            Hint hint = subscribers;
            // Listeners are held only through weak references, so subscribing does not keep a
            // listener alive.
            hint.listeners.add(new WeakReference(listener));
            Territory territory = currentTerritory;
            // Each new listener gets the current territory straight away, before any change
            // happens.
            listener.onTerritoryChanged(territory.geography.label, territory);
        }
    }

    /** The currency of the current territory's payments (ISO code). */
    public static String getCurrency() {
        return currentTerritory.payment.label;
    }

    public static String getTerritoryCode() {
        return currentTerritory.payment.label;
    }

    /**
     * Returns the product id, reading it from the stored preferences the first time.
     */
    public static int getProductId() {
        if (productId == -1) {
            AuthState storage = AppSession.storage;
            productId = ((SharedPreferences) storage.preferences).getInt("product_id", -1);
        }
        return productId;
    }

    public static String getParameterValue() {
        AuthConfig authConfig = holder.rideSettings.getSso();
        // Null when the summary has no auth config.
        return authConfig != null ? authConfig.getOpenIdConfigurationUrl() : null;
    }

    public static boolean isTestMode() {
        return currentTerritory.booking.getTestSettings().getEnabled();
    }

    /** Restricted mode: the session runs on the territory's test settings (as AppConfig.isRestrictedMode). */
    public static boolean isRestricted() {
        return isTestMode();
    }

    public static boolean isReadyToUse() {
        Contract payment = currentTerritory.payment;
        // Ready only when logged in, the account is active, the subscription has not expired, and
        // neither card nor wallet is active.
        if (payment.enabled && payment.baseConfig.getEnabled() && !payment.note.isEnabled()) {
            Contract payment1 = currentTerritory.payment;
            if (!payment1.secondaryConfig.getEnabled() && !payment1.reference.isEnabled()) {
                return true;
            }
        }
        return false;
    }

    public static boolean isLoggedIn() {
        return currentTerritory.payment.enabled;
    }

    public static Boolean isSsoOnlyForTesting() {
        AuthConfig authConfig = holder.rideSettings.getSso();
        // Returns null rather than false when there is no auth config, so callers can tell
        // "unknown" from "off".
        return authConfig != null ? Boolean.valueOf(authConfig.getSsoOnlyForCustomers()) : null;
    }

    /**
     * Discount profiles apply to the signed-in customer's rides (the customer document lists some):
     * a search then asks, for each on-demand proposition, which apply and prices it with them.
     */
    public static boolean isRenewalEnabled() {
        Object customer = app.session.ServiceLocator.currentCustomer;
        return customer instanceof app.model.User && ((app.model.User) customer).discountProfiles instanceof java.util.List
                && !((java.util.List) ((app.model.User) customer).discountProfiles).isEmpty();
    }

    public static boolean creditsInUse() {
        return currentTerritory.payment.baseConfig.getEnabled();
    }

    /**
     * Makes the territory matching the given key or geography name the current one, stores it and notifies the subscribers.
     */
    public static void selectTerritory(String territoryCode) {
        // A null code selects nothing and notifies no one.
        if (territoryCode != null) {
            for (Territory territory : territories) {
                boolean keyMatches = Objects.equals(territory.territoryKey, territoryCode);
                Location2 geography = territory.geography;
                // Skips entries that match neither by key nor by geography name. Any code equal to
                // the current territory's key skips every entry, so reselecting the current
                // territory does nothing.
                if (!keyMatches && !Objects.equals(geography.label, territoryCode) || Objects.equals(territoryCode, currentTerritory.territoryKey)) {
                    continue;
                }
                currentTerritory = territory;
                AuthState storage = AppSession.storage;
                SharedPreferences preferences = (SharedPreferences) storage.preferences;
                preferences.edit().putString("app_current_territory_parameters", null).apply();
                preferences.edit().putString("app_current_territory_parameters", territory.json.toString()).apply();
                GeocodeClient secureStore = ServiceLocator.getSecureStore();
                Location2 location = currentTerritory.geography;
                double latitude = location.latitude;
                double longitude = location.longitude;
                // Coordinates come from the newly selected territory.
                secureStore.lat = latitude;
                secureStore.lng = longitude;
                ServiceLocator.getSecureStore().radius = holder.rideSettings.getSearchRadius();
                String name = geography.label;
                // Subscribers are told only after the territory is stored.
                subscribers.notifySubscribers(name, territory);
                // The first match in list order wins.
                return;
            }
        }
    }
}
