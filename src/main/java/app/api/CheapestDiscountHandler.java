/*
 * Receives the discount options for one on-demand proposition, picks the cheapest, tags it and
 * records the proposition as processed, then checks whether the whole search is accounted for. Its
 * lists and both Ref holders are shared with the other handlers of the same search, so each reply
 * adds to common state. Only the reply that completes the count calls applyResults, with the
 * IntRef's current value and the collected list.
 */
package app.api;

import app.model.Booking;
import app.model.GeoSample;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class CheapestDiscountHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final Booking proposition;
    public final ArrayList candidates;
    public final ArrayList selectedList;
    public final ArrayList processed;
    public final List propositions;
    public final ArrayList pending;
    public final kotlin.jvm.internal.Ref.ObjectRef collected;
    public final PropositionRepository repository;
    public final kotlin.jvm.internal.Ref.IntRef state;
    public final Date date;
    public final String message;
    public final kotlin.jvm.functions.Function1 onSuccess;

    public CheapestDiscountHandler(Booking proposition, ArrayList candidates, ArrayList selectedList, ArrayList processed, List propositions, ArrayList pending, kotlin.jvm.internal.Ref.ObjectRef collected2, PropositionRepository repository, kotlin.jvm.internal.Ref.IntRef state, Date date, String message, kotlin.jvm.functions.Function1 onSuccess) {
        super(2);
        this.proposition = proposition;
        this.candidates = candidates;
        this.selectedList = selectedList;
        this.processed = processed;
        this.propositions = propositions;
        this.pending = pending;
        this.collected = collected2;
        this.repository = repository;
        this.state = state;
        this.date = date;
        this.message = message;
        this.onSuccess = onSuccess;
    }

    @Override
    public Object invoke(Object model, Object templates) {
        GeoSample next;
        Booking discountedProposition = (Booking) model;
        Iterable drtRides = (ArrayList) templates;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(discountedProposition, "discountedProposition");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(drtRides, "discounts");
        // An empty discount list throws NoSuchElementException. Otherwise the first minimum wins,
        // because the strict comparison keeps the earlier entry on ties: prices 5.0, 3.0, 3.0
        // select the second element.
        Iterator it = drtRides.iterator();
        if (!it.hasNext()) {
            throw new NoSuchElementException();
        }
        Object next2 = it.next();
        if (!it.hasNext()) {
            next = (GeoSample) next2;
        } else {
            double d = ((GeoSample) next2).price;
            do {
                Object next3 = it.next();
                double d2 = ((GeoSample) next3).price;
                if (Double.compare(d, d2) > 0) {
                    next2 = next3;
                    d = d2;
                }
            } while (it.hasNext());
            next = (GeoSample) next2;
        }
        GeoSample discountSummary = next;
        // The cheapest option gets the id of the proposition this handler was built with, not the
        // id of the discounted proposition passed to invoke.
        discountSummary.propositionId = proposition.id;
        ArrayList arrayList2 = candidates;
        arrayList2.add(discountSummary);
        ArrayList arrayList = selectedList;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
        // The list object itself is assigned, so later additions to selectedList also show through
        // discountProfiles.
        discountedProposition.discountProfiles = arrayList;
        processed.add(discountedProposition);
        int size = propositions.size();
        ArrayList arrayList3 = pending;
        int size2 = arrayList3.size();
        kotlin.jvm.internal.Ref.ObjectRef v3 = collected;
        // Completion needs pending plus collected to equal the total. With 5 propositions, 2
        // pending and 3 collected, 5 == 3 + 2 and results are applied; with only 2 collected
        // nothing happens yet.
        if (size == ((ArrayList) v3.element).size() + size2) {
            // Merging runs only when processed has reached the collected size, but applyResults
            // runs on completion either way, with the merged or the unmerged collected list.
            if (processed.size() == ((ArrayList) v3.element).size()) {
                ArrayList v6 = (ArrayList) v3.element;
                PropositionRepository.mergeProposals(repository, arrayList2, processed, v6);
                v3.element = v6;
            }
            PropositionRepository.applyResults(repository, state.element, date, arrayList3, (ArrayList) v3.element, message, onSuccess);
        }
        return kotlin.Unit.INSTANCE;
    }
}
