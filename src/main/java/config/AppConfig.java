package config;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

import app.config.Location2;
import app.config.Rating;
import app.config.Territory;
import app.model.CategoryItem;
import app.session.ServiceLocator;
import app.session2.AppSession;
import kotlin.ranges.IntRange;

import model.PassengerType;

/**
 * Settings of the app shared by its screens: the passenger categories of the current territory.
 */
public final class AppConfig {
    /**
     * The passenger categories offered; until a territory's replace them, any passenger of any age
     * (PASSENGER), the category of a passenger given none (type -1).
     */
    public static final class PassengerCatalog {
        public final List<PassengerType> types = new ArrayList<>(List.of(new PassengerType(-1, "PASSENGER", 0, 120)));
    }

    private static final PassengerCatalog catalog = new PassengerCatalog();

    /** A zone the service runs in: one territory of the app, known by its key. */
    public static final class ServiceZone {
        public final String id;
        public final ZoneSettings settings;

        public ServiceZone(Territory territory) {
            id = territory.territoryKey;
            settings = new ZoneSettings(territory);
        }
    }

    public static final class ZoneSettings {
        public final ZoneFeatures features;

        ZoneSettings(Territory territory) {
            features = new ZoneFeatures(territory);
        }
    }

    /** The zone's features: whether it shows zone information ("zone_infos"). */
    public static final class ZoneFeatures {
        private final Territory territory;

        ZoneFeatures(Territory territory) {
            this.territory = territory;
        }

        public boolean isActive() {
            return territory.zoneInfos.json.optBoolean("enabled", false);
        }
    }

    /** The service zones: the territories the app offers (AppSession.territories), read live. */
    public static final List<ServiceZone> serviceZones = new AbstractList<ServiceZone>() {
        @Override
        public ServiceZone get(int index) {
            return new ServiceZone(AppSession.territories.get(index));
        }

        @Override
        public int size() {
            return AppSession.territories.size();
        }
    };

    /**
     * A refund rule of the territory's refund table: refundPercentage of the price is refunded when
     * the ride is cancelled at least the rule's minutes before pickup (range, in minutes).
     */
    public static final class RefundPolicy {
        public final String reference;
        public final int refundPercentage;
        public final IntRange range;

        public RefundPolicy(Rating rating) {
            reference = String.valueOf(rating.index);
            refundPercentage = rating.value;
            range = new IntRange(rating.count, Integer.MAX_VALUE);
        }
    }

    /** The booking options of the current territory. */
    public static final class BookingOptions {
        /** Whether a booking may carry a comment for the driver. */
        public app.config.BaseConfig getComments() {
            return AppSession.currentTerritory.booking.getComment();
        }

        /** The requirement items a booking may ask for: the catalogue's items of booking scope. */
        public ArrayList<CategoryItem> getRequirements() {
            ArrayList<CategoryItem> items = new ArrayList<>();
            for (CategoryItem item : ServiceLocator.getFavorites().getItems()) {
                if (item.category.holder == app.model.ItemHolder.BOOKING) {
                    items.add(item);
                }
            }
            return items;
        }
    }

    /** The current territory's settings as the ride screens read them. */
    public static final class ProtoConfig {
        public final BookingOptions bookingOptions = new BookingOptions();

        /** Where maps start: the centre of the current territory. */
        public Location2 getDefaultCenter() {
            return AppSession.currentTerritory.geography;
        }

        public BookingOptions getBookingOptions() {
            return bookingOptions;
        }

        /** The refund rules, in the table's order (the first that applies wins). */
        public List<RefundPolicy> getRefundPolicies() {
            List<RefundPolicy> policies = new ArrayList<>();
            for (Rating rating : AppSession.currentTerritory.getRefundPolicies()) {
                policies.add(new RefundPolicy(rating));
            }
            return policies;
        }
    }

    public static final ProtoConfig protoConfig = new ProtoConfig();

    /**
     * The ride features the operator turns on: assistance (the call centre, disabled when not
     * given), how many minutes before the pickup a booking can still be cancelled, and the
     * assistance contacts (the regional phone contacts).
     */
    public static final class ServerFeatures {
        public app.config.BaseConfig getAssistance() {
            app.config.BaseConfig callCentral = AppSession.holder.rideSettings.getCallCentral();
            return callCentral != null ? callCentral : new app.config.BaseConfig();
        }

        public int getCancelDelayMinutes() {
            return AppSession.currentTerritory.booking.getCancellationThreshold();
        }

        public List<app.config.PhoneContact> getAssistanceContacts() {
            return AppSession.holder.metadata.getPhoneContacts();
        }
    }

    /** The app-side features: callDriver, null when the operator gives none. */
    public static final class ClientFeatures {
        public app.config.BaseConfig getCallDriver() {
            return AppSession.holder.rideSettings.getCallDriver();
        }
    }

    public static final class Server {
        public final ServerFeatures features = new ServerFeatures();
    }

    public static final class Client {
        public final ClientFeatures features = new ClientFeatures();
    }

    public static final Server server = new Server();
    public static final Client client = new Client();

    /** Restricted mode (the session runs on the territory's test settings): no assistance, no sharing. */
    public static boolean isRestrictedMode() {
        return AppSession.isTestMode();
    }

    /** A booking has options (changing seats, cancelling) in the current territory. */
    public static boolean hasOptionsButton() {
        app.config.Booking booking = AppSession.currentTerritory.booking;
        return booking.getChangeBookingSeats().isEnabled() || booking.getCancellationThreshold() >= 0;
    }

    /** A support contact: phone number and e-mail, "" when not given. */
    public static final class Support {
        public final String phone;
        public final String email;

        public Support(String phone, String email) {
            this.phone = phone != null ? phone : "";
            this.email = email != null ? email : "";
        }

        public String getPhone() {
            return phone;
        }

        public String getEmail() {
            return email;
        }
    }

    /** The current territory as the home screen reads it: where its map starts, who to contact. */
    public static final class TerritoryConfig {
        /** The centre of the current territory. */
        public Location2 getCenter() {
            return AppSession.currentTerritory.geography;
        }

        /** The territory's service contacts: the first support phone number of the regional parameters. */
        public Support getSupport() {
            java.util.ArrayList<app.config.PhoneContact> phones = AppSession.holder.metadata.getPhoneContacts();
            return new Support(phones.isEmpty() ? "" : phones.get(0).phoneNumber, "");
        }
    }

    /** The app's settings from the regional parameters. */
    public static final class Settings {
        public final MapSettings map = new MapSettings();

        public MapSettings getMap() {
            return map;
        }

        /** The operator's own contact (regional metadata "phone", "email"). */
        public Support getSupport() {
            app.config.Metadata metadata = AppSession.holder.metadata;
            return new Support(metadata.phone, metadata.email);
        }
    }

    public static final class MapSettings {
        /** The zones are drawn on the home map ("is_zones_on_map_enabled"). */
        public boolean getZonesEnabled() {
            return AppSession.holder.rideSettings.getZonesOnMapEnabled();
        }
    }

    public static final TerritoryConfig territory = new TerritoryConfig();
    public static final Settings settings = new Settings();

    /** Tells the listener when the current territory changes (AppSession.subscribe). */
    public static void addListener(app.zones.ZonesSource listener) {
        AppSession.subscribe(listener);
    }

    /** The territory sells fixed-line tickets (its fixed lines are on). */
    public static boolean isTicketingEnabled() {
        return AppSession.currentTerritory.booking.getFixedLines().getEnabled();
    }

    /** Bookings of the territory can be cancelled (it has a cancellation threshold). */
    public static boolean isCancellationEnabled() {
        return AppSession.currentTerritory.booking.getCancellationThreshold() >= 0;
    }

    /** The territory offers on-demand rides only (no fixed lines). */
    public static boolean isDrtOnly() {
        return !AppSession.currentTerritory.booking.getFixedLines().getEnabled();
    }

    /** A guest may search and sign up after the search ("signup_after_search"). */
    public static Boolean isGuestSignUpEnabled() {
        return AppSession.holder.rideSettings.getSignupAfterSearch();
    }

    public static PassengerCatalog passengerCatalog() {
        return catalog;
    }

    /** Replaces the categories, e.g. with those the territory's settings list. */
    public static void setPassengerTypes(List<PassengerType> types) {
        catalog.types.clear();
        catalog.types.addAll(types);
    }
}
