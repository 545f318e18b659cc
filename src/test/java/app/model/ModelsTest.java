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
import app.config.PricingConfig;
import app.config.RideSettings;
import app.config.ScheduleDelays;
import ride.Ride;

/** JSON parsing of the ride and territory-settings models, and their parcel round trip. */
@RunWith(RobolectricTestRunner.class)
public class ModelsTest {
    static final String STOP = "{\"id\": %d, \"name\": \"%s\", \"address\": \"%s\", \"position\": {\"latitude\": %s, \"longitude\": %s}}";
    static final String SECTION = "{\"mode\": \"%s\", \"departure_stop\": %s, \"arrival_stop\": %s, \"duration\": %d, "
            + "\"departure_datetime\": \"2025-03-01T10:0%d:00+01:00\", \"arrival_datetime\": \"2025-03-01T10:20:00+01:00\"%s}";

    static Itinerary2 trip() throws Exception {
        String home = String.format(STOP, 0, "Home", "9 Oak lane", "48.10", "-1.66");
        String station = String.format(STOP, 101, "Station", "1 Station square", "48.103", "-1.672");
        String hospital = String.format(STOP, 103, "Hospital", "10 Health avenue", "48.119", "-1.687");
        String drt = ", \"drt_proposition_id\": 55, \"price\": 3.5, \"line\": {\"id\": 0, \"code\": \"DRT\", \"color\": \"#0055A4\"}";
        return new Itinerary2(new JSONObject("{\"id\": 7, \"duration\": 1500, \"departure_datetime\": \"2025-03-01T10:00:00+01:00\", "
                + "\"sections\": [" + String.format(SECTION, "walking", home, station, 300, 0, "") + ", "
                + String.format(SECTION, "ralbetia_drt", station, hospital, 900, 5, drt) + "]}"));
    }

    @Test
    public void aTripReadsItsJourneysAndARideBecomesABooking() throws Exception {
        Itinerary2 trip = trip();
        assertEquals(7, trip.getId());
        assertEquals(25, trip.getDurationMinutes());
        assertEquals(2, trip.getSections().size());
        // origin and destination are the stops of the first non-walking section
        assertEquals("Station", trip.getOrigin().name);
        assertEquals("Hospital", trip.getDestination().name);
        assertEquals(48.119, trip.getDestination().coordinates.latitude, 1e-9);
        Journey drt = trip.getSections().get(1);
        assertEquals(LineType.ralbetia_drt, drt.mode);
        assertEquals(15, drt.durationMinutes);
        assertEquals(55, drt.drtPropositionId);
        assertEquals(3.5, drt.price, 1e-9);
        assertEquals("DRT", drt.line.getMCode());
        assertTrue(trip.isWalkingOnly());

        Ride ride = new Ride(new JSONObject("{\"id\": 12, \"ride\": 1, \"search_request\": 3, \"pickup_walking_time\": \"x\", "
                + "\"proposed_pickup_time\": \"2025-03-01T10:05:00+01:00\", \"pickup_stop\": {\"pk\": 101, \"name\": \"Station\", "
                + "\"address\": \"1 Station square\", \"latitude\": 48.103, \"longitude\": -1.672}}"));
        assertTrue(ride.getErrors().containsKey("pickup_walking_time"));
        app.model.Booking booking = ride.toRequest();
        assertEquals(12, booking.id);
        assertEquals(101, booking.pickupLocation.id);
        assertEquals("1 Station square", booking.pickupLocation.coordinates.getAddress());
        assertEquals(ride.getPickupTime(), android.support.v4.media.session.b_2.S(booking.pickupTime));
    }

    static JSONObject territory() throws Exception {
        return new JSONObject("{\"territory_key\": \"demo\", \"booking\": {\"max_booking_day\": \"14\", \"max_seats_in_bus\": \"many\", "
                + "\"multi_date\": {\"enabled\": false}, \"multinode\": {\"enabled\": true}, \"fixed_lines\": {\"enabled\": true}, "
                + "\"universal_links\": [{\"name\": \"help\", \"display_name\": \"Help\", \"link\": \"https://help.example\"}]}, "
                + "\"waiting_list\": {\"enabled\": true, \"delay_before_requested_departure\": 15.0, \"insertion_day_limit\": 7}, "
                + "\"pricing\": {\"rate_driver\": {\"enabled\": true}, \"rate_ride\": 3}, "
                + "\"ride_settings\": {\"favorites\": {\"enabled\": true}, \"is_zones_on_map_enabled\": true, \"search_radius\": 1500}}");
    }

    @Test
    public void territorySettingsReadEachKeyOnItsOwn() throws Exception {
        JSONObject territory = territory();
        Booking booking = new Booking(territory.getJSONObject("booking"));
        assertEquals(14, booking.maxBookingDay);
        assertEquals(-1, booking.maxSeatsInBus);
        assertTrue(booking.getErrors().containsKey("max_seats_in_bus"));
        assertFalse(booking.multiDate.isEnabled());
        assertTrue(booking.multinode.isEnabled());
        assertTrue(booking.fixedLines.isEnabled());
        assertFalse(booking.changeBookingSeats.isEnabled());
        assertEquals("https://help.example", booking.getUniversalLinks().get(0).caption);

        ScheduleDelays waitingList = new ScheduleDelays(territory.getJSONObject("waiting_list"));
        assertTrue(waitingList.getEnabled());
        assertEquals(15.0, waitingList.getDelayBeforeDeparture(), 1e-9);
        assertEquals(7, waitingList.getInsertionDayLimit());

        PricingConfig pricing = new PricingConfig(territory.getJSONObject("pricing"));
        assertTrue(pricing.getRateDriver().isEnabled());
        assertFalse(pricing.getRateRide().isEnabled());
        assertTrue(pricing.getErrors().containsKey("rate_ride"));

        RideSettings rideSettings = new RideSettings(territory.getJSONObject("ride_settings"));
        assertTrue(rideSettings.getFavorites().isEnabled());
        assertTrue(rideSettings.getZonesOnMapEnabled());
        assertEquals(1500, rideSettings.getSearchRadius());
    }

    static <T extends Parcelable> T roundTrip(T value, Parcelable.Creator<?> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        T copy = (T) creator.createFromParcel(parcel);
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

        Booking booking = roundTrip(new Booking(territory().getJSONObject("booking")), Booking.CREATOR);
        assertEquals(14, booking.maxBookingDay);
        assertTrue(booking.multinode.isEnabled());
        assertTrue(booking.fixedLines.isEnabled());
        assertFalse(booking.multiDate.isEnabled());
    }
}
