/*
 * Turns one on-demand proposition reply into a booking, copies times, price and walking minutes
 * from the itinerary onto it, and adds it to the collected list shared by all replies of the
 * search. Each reply overwrites the shared request id, so applyResults receives the id of the last
 * reply that arrived. Once the collected bookings plus the other propositions cover the whole
 * list, results are applied. With a logged-in session and renewal enabled, it also waits until
 * drtPropositions matches the collected size and merges first.
 */
package app.api;

import app.model.Booking;
import app.model.Itinerary2;
import app.model.Journey;
import app.model.LineType;
import ride.Ride;
import app.session2.AppSession;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class DrtPropositionHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.internal.Ref.IntRef state;
    public final Date date;
    public final String message;
    public final PropositionRepository repository;
    public final kotlin.jvm.functions.Function1 onSuccess;
    public final Journey drt;
    public final Itinerary2 proposition;
    public final kotlin.jvm.internal.Ref.ObjectRef collected;
    public final List allPropositions;
    public final ArrayList nonDrtPropositions;
    public final ArrayList drtPropositions;
    public final ArrayList pendingPropositions;

    public DrtPropositionHandler(kotlin.jvm.internal.Ref.IntRef state, PropositionRepository repository, Journey drt, Itinerary2 proposition, kotlin.jvm.internal.Ref.ObjectRef collected, List allPropositions, ArrayList nonDrtPropositions, ArrayList drtPropositions, ArrayList pendingPropositions, Date date, String message, kotlin.jvm.functions.Function1 onSuccess) {
        super(1);
        this.state = state;
        this.repository = repository;
        this.drt = drt;
        this.proposition = proposition;
        this.collected = collected;
        this.allPropositions = allPropositions;
        this.nonDrtPropositions = nonDrtPropositions;
        this.drtPropositions = drtPropositions;
        this.pendingPropositions = pendingPropositions;
        this.date = date;
        this.message = message;
        this.onSuccess = onSuccess;
    }

    @Override
    public Object invoke(Object ride) {
        Ride drtProposition = (Ride) ride;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(drtProposition, "drtProposition");
        int requestId = drtProposition.getSearchRequestId();
        state.element = requestId;
        PropositionRepository presenter = repository;
        // getClass() throws if the repository is null and has no other effect.
        presenter.getClass();
        Booking booking = drtProposition.toRequest();
        Journey drtSection = drt;
        // Times and price come from the itinerary's ralbetia_drt section and replace the values the
        // reply produced.
        booking.departureTime = drtSection.getDepartureTime();
        booking.arrivalTime = drtSection.getArrivalTime();
        booking.price = drtSection.price;
        Itinerary2 itinerary = proposition;
        // sections is non-empty here, because the ralbetia_drt section was found in it. Walking time
        // counts only when the first or last section is walking. Walk 4, drt, walk 6 gives 4 and
        // 6, while a lone drt section gives 0 and 0.
        Journey firstSection = (Journey) kotlin.collections.CollectionsKt.first(itinerary.getSections());
        LineType firstMode = firstSection.mode;
        LineType walking = LineType.walking;
        booking.startWalkingMinutes = firstMode == walking ? firstSection.durationMinutes : 0;
        Journey lastSection = (Journey) kotlin.collections.CollectionsKt.last(itinerary.getSections());
        LineType lastMode = lastSection.mode;
        booking.endWalkingMinutes = lastMode == walking ? lastSection.durationMinutes : 0;
        kotlin.jvm.internal.Ref.ObjectRef resultHolder = collected;
        ArrayList existing = (ArrayList) resultHolder.element;
        existing.add(booking);
        int totalSize = allPropositions.size();
        int nonDrtSize = nonDrtPropositions.size();
        // The count rule matches the discount handler's: with 4 propositions of which 1 is in
        // nonDrtPropositions, 3 collected bookings are needed before anything below runs.
        if (totalSize == ((ArrayList) resultHolder.element).size() + nonDrtSize) {

            AppSession session = AppSession.INSTANCE;
            // The session is read when the completing reply lands, not when the requests were
            // sent.
            if (AppSession.isLoggedIn() && AppSession.isRenewalEnabled()) {

                ArrayList drtProps = drtPropositions;

                // While drtPropositions is smaller or larger than the collected list, this reply
                // applies nothing.
                if (drtProps.size() == ((ArrayList) resultHolder.element).size()) {

                    ArrayList pendingList = pendingPropositions;

                    ArrayList existingList = (ArrayList) resultHolder.element;

                    PropositionRepository.mergeProposals(presenter, pendingList, drtProps, existingList);

                    resultHolder.element = existingList;

                    int stateValue = state.element;

                    PropositionRepository.applyResults(repository, stateValue, date, nonDrtPropositions, existingList, message, onSuccess);
                }
            } else {
                // Without the discount path, the collected bookings are applied as they stand.
                int stateValue2 = state.element;

                PropositionRepository.applyResults(repository, stateValue2, date, nonDrtPropositions, (ArrayList) resultHolder.element, message, onSuccess);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
