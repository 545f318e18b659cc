/*
 * Counts booking outcomes for a set of slots and reports once each expected slot has one. Each
 * instance is bound to one slot: the success form stores TRUE under the slot's key and appends the
 * booking, and the failure form stores FALSE. Both then compare the size of results with
 * expectedSlots and, when they match, pass results, createdBookings and the error (or null) to
 * completion. Instances built around the same map and list add to one shared tally.
 */
package app.api.parse;

import Db.x_2;

import Rb.l_2;

import app.model.Booking2;
import app.model.Booking;

import java.util.ArrayList;
import java.util.HashMap;

public final class BookingResultCollector extends l_2 implements Qb.e_2 {
    /**
     * 0 selects the success branch of C and 1 the failure branch; the two constructors differ only
     * in parameter order and in this value.
     */
    public final int variant;
    public final HashMap results;
    public final Booking slot;
    public final ArrayList createdBookings;
    public final HashMap expectedSlots;
    public final kotlin.jvm.functions.Function3 completion;

    public BookingResultCollector(HashMap results, Booking slot, ArrayList createdBookings, HashMap expectedSlots, kotlin.jvm.functions.Function3 completion) {
        super(2);
        this.variant = 0;
        this.results = results;
        this.slot = slot;
        this.createdBookings = createdBookings;
        this.expectedSlots = expectedSlots;
        this.completion = completion;
    }

    public BookingResultCollector(HashMap results, Booking slot, HashMap expectedSlots, kotlin.jvm.functions.Function3 completion, ArrayList createdBookings) {
        super(2);
        this.variant = 1;
        this.results = results;
        this.slot = slot;
        this.expectedSlots = expectedSlots;
        this.completion = completion;
        this.createdBookings = createdBookings;
    }

    @Override
    public final Object C(Object p1, Object p2) {
        switch (variant) {
            case 0:
                {
                    Booking2 booking = (Booking2) p1;
                    String str = (String) p2;
                    Rb.k_2.f(booking, "booking");
                    // The key is S of pickupTime, so a second outcome with the same key overwrites
                    // the entry and the map does not grow.
                    this.results.put(android.support.v4.media.session.b_2.S(this.slot.pickupTime), Boolean.TRUE);
                    this.createdBookings.add(booking);
                    // With three entries in expectedSlots, completion fires when the third
                    // distinct key is stored; a later outcome for a key already present leaves the
                    // size at three and fires it again.
                    if (this.results.size() == this.expectedSlots.size()) {
                        this.completion.invoke(this.results, this.createdBookings, null);
                    }
                    return x_2.a;
                }
            default:
                {
                    String error = (String) p1;
                    ((Number) p2).intValue();
                    Rb.k_2.f(error, "error");
                    // A failure adds nothing to createdBookings, and only the error of the call
                    // that completes the count reaches completion.
                    this.results.put(android.support.v4.media.session.b_2.S(this.slot.pickupTime), Boolean.FALSE);
                    if (this.results.size() == this.expectedSlots.size()) {
                        this.completion.invoke(this.results, this.createdBookings, error);
                    }
                    return x_2.a;
                }
        }
    }
}
