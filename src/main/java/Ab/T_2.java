package Ab;

import app.model.Booking2;

/**
 * The passenger choice for a booking: e holds the booking (s) and the counts chosen (q(): u
 * passengers, v of them in a wheelchair), copied back to the booking when the choice changes.
 */
public class T_2 {
    public final Choice e;

    public T_2(Booking2 booking) {
        this.e = new Choice(booking);
    }

    public static final class Choice {
        public final Booking2 s;
        private final Counts counts = new Counts();

        public Choice(Booking2 booking) {
            this.s = booking;
            counts.u = booking.passengersNumber;
            counts.v = booking.prmPassengersNumber;
        }

        public Counts q() {
            return counts;
        }
    }

    /** u passengers, v of them in a wheelchair. */
    public static final class Counts {
        public int u;
        public int v;
    }
}
