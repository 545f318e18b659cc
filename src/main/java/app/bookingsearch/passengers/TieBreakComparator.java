/*
 * Comparator that uses a primary comparator first and falls back to a second key only on ties.
 * Mode 0 breaks ties on Passenger id, with the two arguments passed to l_2.s in reverse order. Any
 * other mode breaks ties on the g_2 field, in argument order.
 */
package app.bookingsearch.passengers;

import Mc.l_2;

import app.model.Passenger;

import java.util.Comparator;

public final class TieBreakComparator implements Comparator {
    /**
     * 0 selects the Passenger id tie-break; every other value selects the g_2 tie-break.
     */
    public final int mode;

    public final Comparator primary;

    public TieBreakComparator(Comparator comparator, int i) {
        this.mode = i;
        this.primary = comparator;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        int compareValues;
        switch(this.mode) {
            case 0:
                int compare = this.primary.compare(obj, obj2);
                if (compare == 0) {
                    // obj2 comes before obj here, the opposite of the other mode, so ties are
                    // ordered the other way round from a plain id comparison.
                    compareValues = l_2.s(Integer.valueOf(((Passenger) obj2).id), Integer.valueOf(((Passenger) obj).id));
                } else {
                    compareValues = compare;
                }
                break;
            default:
                int compare2 = this.primary.compare(obj, obj2);
                if (compare2 == 0) {
                    compareValues = l_2.s(Integer.valueOf(((x0.l_2) obj).g_2), Integer.valueOf(((x0.l_2) obj2).g_2));
                } else {
                    compareValues = compare2;
                }
                break;
        }
        return compareValues;
    }
}
