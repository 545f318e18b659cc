package config;

import java.util.ArrayList;
import java.util.List;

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

    public static PassengerCatalog passengerCatalog() {
        return catalog;
    }

    /** Replaces the categories, e.g. with those the territory's settings list. */
    public static void setPassengerTypes(List<PassengerType> types) {
        catalog.types.clear();
        catalog.types.addAll(types);
    }
}
