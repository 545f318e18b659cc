/*
 * Holds propositions for one date as a real-time list and a fixed-lines list, along with a mutable
 * reservation, enabled flag and pending deeplink, and merges the two lists into one sorted list on
 * request. The constructor takes a bit mask that swaps chosen arguments for defaults before null
 * checks run.
 */
package app.api;

import app.model.Reservation;

import collections.CollectionUtilsKt;
import collections.EmptyItems;

import app.common.Deeplink;

import runtime.NullChecks;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class PropositionSet {
    public final Date date;
    public final List rtPropositions;
    public final boolean fixed;
    public final List fixedLinesPropositions;
    /**
     * Only state, enabled and pending can change after construction; the other fields are final.
     */
    public Reservation state;
    public final Integer limit;
    public boolean enabled;
    public Deeplink pending;

    public PropositionSet(Date date, List rtPropositions, boolean fixed, List fixedLinesPropositions, Reservation reservation, Integer limit, boolean enabled, Deeplink pending, int defaultsMask) {
        // Mask bits 4, 8, 0x10, 0x40, 0x80 and 0x100 replace fixed, the fixed lines, reservation,
        // limit, enabled and pending with defaults; mask 0x18 gives an empty fixed-lines list and
        // a null reservation.
        fixed = (defaultsMask & 4) != 0 ? false : fixed;
        fixedLinesPropositions = (defaultsMask & 8) != 0 ? EmptyItems.INSTANCE : fixedLinesPropositions;
        reservation = (defaultsMask & 0x10) != 0 ? null : reservation;
        limit = (defaultsMask & 0x40) != 0 ? null : limit;
        enabled = (defaultsMask & 0x80) != 0 ? false : enabled;
        pending = (defaultsMask & 0x100) != 0 ? null : pending;
        NullChecks.checkParameter(date, "date");
        NullChecks.checkParameter(rtPropositions, "dRTPropositions");
        // Defaults are applied before this check, so bit 8 lets a null fixedLinesPropositions
        // argument through.
        NullChecks.checkParameter(fixedLinesPropositions, "fixedLinesPropositions");
        this.date = date;
        this.rtPropositions = rtPropositions;
        this.fixed = fixed;
        this.fixedLinesPropositions = fixedLinesPropositions;
        this.state = reservation;
        this.limit = limit;
        this.enabled = enabled;
        this.pending = pending;
    }

    /**
     * Returns a new list of real-time then fixed-line propositions, sorted by SortComparator(1)
     * only when it holds more than one item; the fields are not changed.
     */
    public final ArrayList combinedPropositions() {
        ArrayList list = new ArrayList<>(rtPropositions);
        list.addAll(fixedLinesPropositions);
        if (list.size() > 1) {
            CollectionUtilsKt.sortInPlace(list, new SortComparator(1));
        }
        return list;
    }
}
