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
    /** The passenger categories offered. */
    public static final class PassengerCatalog {
        public final List<PassengerType> types = new ArrayList<>();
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

        /** The requirement items a booking may ask for (the territory's catalogue). */
        public ArrayList<CategoryItem> getRequirements() {
            return ServiceLocator.getFavorites().getItems();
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

    /** A booking has options (changing seats, cancelling) in the current territory. */
    public static boolean hasOptionsButton() {
        app.config.Booking booking = AppSession.currentTerritory.booking;
        return booking.getChangeBookingSeats().isEnabled() || booking.getCancellationThreshold() >= 0;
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
