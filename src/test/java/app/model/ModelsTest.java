/*
 * Parses fixture JSON into the trip, ride, territory, regional-settings, profile and order-line
 * models, then writes each Parcelable and reads it back. Fixture builders assemble the JSON
 * strings: trip() uses String.format templates, and parameters() feeds a whole get-parameters
 * answer through CallbackAdapter and keeps the two values it hands on. assertTerritory and
 * assertRegionalSettings are called both on freshly parsed objects and on their parcel copies, so
 * one set of checks covers parsing and round trip. Several fixture fields have the wrong type,
 * such as territory_id "one", max_seats_in_bus "many", rate_ride 3 and driver_id "x". The tests
 * expect each such field to keep its default and be recorded under its key in an error map, while
 * the fields around it are still read.
 */
package app.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.config.Booking;
import app.config.SyncItem;
import app.config.Territory;
import ride.Ride;

/** JSON parsing of the ride and territory-settings models, and their parcel round trip. */
@RunWith(RobolectricTestRunner.class)
public class ModelsTest {
    /**
     * The placeholders are id, name, address, latitude and longitude. The coordinates are passed
     * as strings and inserted without quotes, so they land in the JSON as numbers.
     */
    static final String STOP = "{\"id\": %d, \"name\": \"%s\", \"address\": \"%s\", \"position\": {\"latitude\": %s, \"longitude\": %s}}";
    /**
     * The placeholders are mode, departure stop JSON, arrival stop JSON, duration in seconds, a
     * single digit for the departure minute (so 10:00 to 10:09 only), and extra fields. The
     * extra-fields text goes in after arrival_datetime, so it must be empty or start with a comma.
     */
    static final String SECTION = "{\"mode\": \"%s\", \"departure_stop\": %s, \"arrival_stop\": %s, \"duration\": %d, "
            + "\"departure_datetime\": \"2025-03-01T10:0%d:00+01:00\", \"arrival_datetime\": \"2025-03-01T10:20:00+01:00\"%s}";

    /**
     * A walking section from Home to Station, 300 s from 10:00, followed by an on-demand section
     * from Station to Hospital, 900 s from 10:05, which carries a proposition id, a price and a
     * line.
     */
    static Itinerary2 trip() throws Exception {
        String home = String.format(STOP, 0, "Home", "9 Oak lane", "48.10", "-1.66");
        String station = String.format(STOP, 101, "Station", "1 Station square", "48.103", "-1.672");
        String hospital = String.format(STOP, 103, "Hospital", "10 Health avenue", "48.119", "-1.687");
        // Starts with a comma because SECTION appends it straight after the arrival_datetime
        // field.
        String drt = ", \"drt_proposition_id\": 55, \"price\": 3.5, \"line\": {\"id\": 0, \"code\": \"DRT\", \"color\": \"#0055A4\"}";
        return new Itinerary2(new JSONObject("{\"id\": 7, \"duration\": 1500, \"departure_datetime\": \"2025-03-01T10:00:00+01:00\", "
                + "\"sections\": [" + String.format(SECTION, "walking", home, station, 300, 0, "") + ", "
                + String.format(SECTION, "ralbetia_drt", station, hospital, 900, 5, drt) + "]}"));
    }

    @Test
    public void aTripReadsItsJourneysAndARideBecomesABooking() throws Exception {
        Itinerary2 trip = trip();
        assertEquals(7, trip.getId());
        // The trip's duration is 1500 seconds, which is 25 minutes.
        assertEquals(25, trip.getDurationMinutes());
        assertEquals(2, trip.getSections().size());
        // origin and destination are the stops of the first non-walking section
        assertEquals("Station", trip.getOrigin().name);
        assertEquals("Hospital", trip.getDestination().name);
        assertEquals(48.119, trip.getDestination().coordinates.latitude, 1e-9);
        Journey drt = trip.getSections().get(1);
        assertEquals(LineType.ralbetia_drt, drt.mode);
        // The section's 900 seconds become 15 minutes.
        assertEquals(15, drt.durationMinutes);
        assertEquals(55, drt.drtPropositionId);
        assertEquals(3.5, drt.price, 1e-9);
        assertEquals("DRT", drt.line.getMCode());
        assertTrue(trip.isWalkingOnly());

        // Here pickup_walking_time is the string "x", not a number. The pickup stop uses pk for
        // its id and flat latitude/longitude fields, unlike the nested position object of the
        // trip's stops.
        Ride ride = new Ride(new JSONObject("{\"id\": 12, \"ride\": 1, \"search_request\": 3, \"pickup_walking_time\": \"x\", "
                + "\"proposed_pickup_time\": \"2025-03-01T10:05:00+01:00\", \"pickup_stop\": {\"pk\": 101, \"name\": \"Station\", "
                + "\"address\": \"1 Station square\", \"latitude\": 48.103, \"longitude\": -1.672}}"));
        // The bad field is recorded in the ride's errors, and the other fields are still read.
        assertTrue(ride.getErrors().containsKey("pickup_walking_time"));
        // The booking takes the ride's id, and its pickup location takes the stop's pk and its
        // address.
        app.model.Booking booking = ride.toRequest();
        assertEquals(12, booking.id);
        assertEquals(101, booking.pickupLocation.id);
        assertEquals("1 Station square", booking.pickupLocation.coordinates.getAddress());
        assertEquals(ride.getPickupTime(), android.support.v4.media.session.b_2.S(booking.pickupTime));
    }

    /**
     * A territory whose territory_id is a string, whose booking has no change_booking_seats key,
     * and whose payment, waiting list, geography and refund table are nested objects or arrays.
     */
    static JSONObject territory() throws Exception {
        return new JSONObject("{\"territory_id\": \"one\", \"territory_key\": \"demo\", \"territory_tags\": [\"north\"], "
                + "\"booking\": {\"max_booking_day\": \"14\", \"test_settings\": {\"enabled\": true}, \"max_seats_in_bus\": \"many\", "
                + "\"multi_date\": {\"enabled\": false}, \"multinode\": {\"enabled\": true}, \"fixed_lines\": {\"enabled\": true}, "
                + "\"universal_links\": [{\"name\": \"help\", \"display_name\": \"Help\", \"link\": \"https://help.example\"}]}, "
                + "\"waiting_list\": {\"enabled\": true, \"delay_before_requested_departure\": 15.0, \"insertion_day_limit\": 7}, "
                + "\"geography\": {\"name\": \"Demo town\", \"latitude\": 48.115, \"longitude\": -1.675, \"radius\": 4000}, "
                + "\"payment\": {\"enabled\": true, \"currency\": \"EUR\", \"credits\": {\"enabled\": true, \"limit\": 20}, "
                + "\"stripe\": {\"enabled\": true, \"account\": \"acct_demo\", \"payment_methods\": [\"card\", \"sepa_debit\"]}, "
                + "\"payzone\": {\"enabled\": true}}, "
                + "\"refund_table\": [{\"value\": 100, \"count\": 1440}, {\"value\": 50, \"count\": 60}], \"extras\": {\"custom_fields\": []}}");
    }

    /** The get-parameters answer as the app reads it: the regional parameters and the territories. */
    static Object[] parameters() throws Exception {
        // Here rate_ride is the number 3 where the other pricing entry is an object, and
        // signup_after_search is a ride setting that the test expects to find among the ride
        // settings' extras.
        JSONObject regional = new JSONObject("{\"history\": {\"enabled\": true, \"time_zone\": \"Europe/Paris\"}, "
                + "\"pricing\": {\"rate_driver\": {\"enabled\": true}, \"rate_ride\": 3}, "
                + "\"ride_settings\": {\"favorites\": {\"enabled\": true}, \"is_zones_on_map_enabled\": true, \"signup_after_search\": 2, \"search_radius\": 1500}}");
        // The territories sit in the locals array under territory_parameters, beside
        // regional_parameters, in the same answer.
        JSONObject answer = new JSONObject().put("regional_parameters", regional)
                .put("territory_parameters", new JSONObject().put("locals", new org.json.JSONArray().put(territory())));
        // A lambda can only assign to effectively final locals, so the callback writes through
        // this array: index 0 holds the regional settings and index 1 the first territory.
        Object[] read = new Object[2];
        // Invoking the adapter with the answer calls the wrapped two-argument function with the
        // parsed settings and the list of territories.
        new app.continuations.CallbackAdapter((kotlin.jvm.functions.Function2<Object, Object, Object>) (settings, territories) -> {
            read[0] = settings;
            read[1] = ((java.util.List<?>) territories).get(0);
            return null;
        }, 9).invoke(answer);
        return read;
    }

    static void assertTerritory(Territory territory) {
        // Because "one" cannot be read as an integer, the id stays -1 and the key is recorded in
        // the errors.
        assertEquals(-1, territory.territoryId);
        assertTrue(territory.errors.containsKey("territory_id"));
        assertEquals("north", territory.territoryTags.get(0));
        assertEquals("Demo town", territory.geography.label);
        assertEquals(-1.675, territory.geography.longitude, 1e-9);
        assertEquals(4000, territory.geography.radius);
        Booking booking = territory.booking;
        // The string "14" is still read as the number 14.
        assertEquals(14, booking.maxBookingDay);
        // Because "many" cannot be read as a number, the seat count stays -1.
        assertEquals(-1, booking.maxSeatsInBus);
        assertFalse(booking.multiDate.isEnabled());
        assertTrue(booking.multinode.isEnabled());
        assertTrue(booking.fixedLines.isEnabled());
        assertTrue(booking.getTestSettings().isEnabled());
        assertTrue(territory.waitingList.getEnabled());
        assertEquals(15.0, territory.waitingList.getDelayBeforeDeparture(), 1e-9);
        assertEquals(7, territory.waitingList.getInsertionDayLimit());
        assertTrue(territory.payment.enabled);
        assertEquals("EUR", territory.payment.label);
        assertTrue(territory.payment.baseConfig.isEnabled());
        assertEquals(20, territory.payment.creditLimit);
        assertTrue(territory.payment.booking.enabled);
        assertEquals("acct_demo", territory.payment.reference.getAccount());
        assertEquals("sepa_debit", territory.payment.reference.getPaymentMethods().get(1));
        assertEquals(2, territory.refundTable.size());
        assertEquals(50, territory.refundTable.get(1).value);
        assertEquals(60, territory.refundTable.get(1).count);
        assertEquals(0, territory.extras.customFieldsConfig.fields.size());
    }

    static void assertRegionalSettings(SyncItem settings) {
        assertEquals("Europe/Paris", settings.history.timeZone.getID());
        assertTrue(settings.pricingConfig.getRateDriver().isEnabled());
        // A bare number where an object is expected leaves rate_ride disabled.
        assertFalse(settings.pricingConfig.getRateRide().isEnabled());
        assertTrue(settings.rideSettings.getFavorites().isEnabled());
        assertTrue(settings.rideSettings.getZonesOnMapEnabled());
        // The test expects signup_after_search to end up in the extras map.
        assertTrue(settings.rideSettings.getExtras().containsKey("signup_after_search"));
    }

    @Test
    public void theParametersAnswerReadsEachTerritorySettingOnItsOwn() throws Exception {
        Object[] read = parameters();
        Territory territory = (Territory) read[1];
        assertTerritory(territory);
        // an unreadable value keeps its default and is told under its key, the other keys are still read
        assertTrue(territory.booking.getErrors().containsKey("max_seats_in_bus"));
        // This key is absent from the fixture, so its setting stays disabled.
        assertFalse(territory.booking.changeBookingSeats.isEnabled());
        assertEquals("https://help.example", territory.booking.getUniversalLinks().get(0).caption);
        SyncItem settings = (SyncItem) read[0];
        assertRegionalSettings(settings);
        assertTrue(settings.pricingConfig.getErrors().containsKey("rate_ride"));
        assertEquals(1500, settings.rideSettings.getSearchRadius());
    }

    /**
     * Writing leaves the parcel's position at the end, so it is set back to 0 before the creator
     * reads. The unchecked cast trusts the caller to pass the creator that matches the value's
     * type.
     */
    static <T extends Parcelable> T roundTrip(T value, Parcelable.Creator<?> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        T copy = (T) creator.createFromParcel(parcel);
        // If the creator reads fewer or more bytes than writeToParcel wrote, the position no
        // longer equals the data size. That is the mismatch that would shift every later field.
        assertEquals(parcel.dataSize(), parcel.dataPosition());
        parcel.recycle();
        return copy;
    }

    @Test
    public void parcelsReadBackWhatTheyWrite() throws Exception {
        Itinerary2 trip = roundTrip(trip(), Itinerary2.CREATOR);
        assertEquals("Hospital", trip.getDestination().name);
        Journey drt = trip.getSections().get(1);
        assertEquals("Station", drt.departureStop.name);
        assertEquals(-1.672, drt.departureStop.coordinates.longitude, 1e-9);
        assertEquals(55, drt.drtPropositionId);
        assertEquals("#0055A4", drt.line.getMColor());

        Object[] read = parameters();
        assertTerritory(roundTrip((Territory) read[1], Territory.CREATOR));
        assertRegionalSettings(roundTrip((SyncItem) read[0], SyncItem.CREATOR));

        // A zone with a label and a list of two LatLng points, so both a string field and a list
        // of Parcelables are carried across.
        RideRequest zone = new RideRequest();
        zone.label = "Centre";
        zone.points.add(new com.google.android.gms.maps.model.LatLng(48.1, -1.6));
        zone.points.add(new com.google.android.gms.maps.model.LatLng(48.2, -1.7));
        zone = roundTrip(zone, RideRequest.CREATOR);
        assertEquals("Centre", zone.label);
        assertEquals(-1.7, ((com.google.android.gms.maps.model.LatLng) zone.points.get(1)).longitude, 1e-9);

        // the read errors stand between the profile's fields: the creator must step over each of them
        UserProfile profile = new UserProfile(new JSONObject("{\"id\": 4, \"driver_id\": \"x\", \"first_name\": \"Ada\"}"));
        // Extra info is set after parsing, so the round trip also covers a field that does not
        // come from the JSON.
        profile.setExtraInfo("note");
        profile = roundTrip(profile, UserProfile.CREATOR);
        assertEquals(4, profile.getUserId());
        assertEquals("Ada", profile.getFirstName());
        assertTrue(profile.getParseErrors().containsKey("driver_id"));
        assertEquals("note", profile.getExtraInfo());

        // The JSON keys differ from the field names: quantity is read into count and price_label
        // into priceLabel. The amount field is not checked after the round trip.
        GeoSample line = roundTrip(new GeoSample(new JSONObject("{\"quantity\": 2, \"amount\": 1.5, \"price\": 3.5, \"price_label\": \"3.50\"}")), GeoSample.CREATOR);
        assertEquals(2, line.count);
        assertEquals(3.5, line.price, 1e-9);
        assertEquals("3.50", line.priceLabel);
        BankAccount account = new BankAccount();
        // A false value is used so that a boolean read back from the parcel's default bytes would
        // fail the check.
        account.enabled = false;
        assertFalse(roundTrip(account, BankAccount.CREATOR).enabled);
    }
}
