/*
 * Turns the discount profiles returned for one journey during a proposition search into
 * selections, and then either completes the search or asks for prices. Profiles not marked
 * disabled become selections with quantity one. When none remain, the shared counters decide
 * whether PropositionRepository.applyResults can finish the whole search now. Otherwise a price
 * request for the journey is sent with the selections as JSON. CheapestDiscountHandler receives
 * the answer with the same search state, and ErrorRetryHandler gets failures. The Ref holders are
 * shared objects, so updates made through $results and $total are visible to the
 * CheapestDiscountHandler built here and to any other holder of them.
 */
package app.api;

import app.api.parse.BackendApi;
import app.model.Booking;
import app.model.SelectedBooking;
import app.model.Itinerary;
import app.model.Journey;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;

public final class DiscountProfilesAction extends Rb.l_2 implements Qb.c_2 {
    public final List $requestedProfiles;
    /**
     * Set to true when results are applied here. It is checked first, so this path calls
     * applyResults at most once for a given holder.
     */
    public final kotlin.jvm.internal.Ref.BooleanRef $finished;
    /**
     * Its element is an ArrayList of results already collected. Its size counts toward the
     * completion check and it is passed on to applyResults.
     */
    public final kotlin.jvm.internal.Ref.ObjectRef $results;
    public final PropositionRepository this$0;
    public final ArrayList val$legRefs;
    public final Date val$searchDate;
    public final ArrayList val$searchResults;
    public final String val$searchText;
    public final kotlin.jvm.functions.Function1 val$success;
    public final Journey val$this_discountListHandler;
    /**
     * Its element is passed to applyResults, which stores it as the Reservation's search request.
     */
    public final kotlin.jvm.internal.Ref.IntRef $total;
    public final ArrayList val$selectables;
    public final kotlin.jvm.functions.Function2 val$failure;

    public DiscountProfilesAction(kotlin.jvm.internal.Ref.BooleanRef finished, List list, ArrayList arrayList, kotlin.jvm.internal.Ref.ObjectRef resultHolder, PropositionRepository propositionRepository, kotlin.jvm.internal.Ref.IntRef completionHolder, Date date, String str, kotlin.jvm.functions.Function1 executeCallback, Journey journey, ArrayList arrayList2, ArrayList arrayList3, kotlin.jvm.functions.Function2 function2) {
        super(1);
        this.$finished = finished;
        this.$requestedProfiles = list;
        this.val$searchResults = arrayList;
        this.$results = resultHolder;
        this.this$0 = propositionRepository;
        this.$total = completionHolder;
        this.val$searchDate = date;
        this.val$searchText = str;
        this.val$success = executeCallback;
        this.val$this_discountListHandler = journey;
        this.val$selectables = arrayList2;
        this.val$legRefs = arrayList3;
        this.val$failure = function2;
    }

    @Override
    public final Object H(Object discountProfiles) {
        Rb.k_2.f((List) discountProfiles, "discountProfiles");
        ArrayList arrayList = new ArrayList();
        Iterator it = ((Iterable) discountProfiles).iterator();
        while (it.hasNext()) {
            Itinerary itinerary = (Itinerary) it.next();
            // Disabled itineraries are skipped, so a list that has only disabled profiles takes
            // the empty branch, just as an empty list does.
            if (!itinerary.disabled) {
                SelectedBooking discountProfile = new SelectedBooking();
                discountProfile.id = itinerary.id;
                String str = itinerary.name;
                Rb.k_2.f(str, "<set-?>");
                discountProfile.name = str;
                // Every kept profile is requested with a quantity of one.
                discountProfile.quantity = 1;
                arrayList.add(discountProfile);
            }
        }
        // With no usable profile, the search is finished at most once: $finished.element is set before
        // applyResults runs. It is finished only when every requested proposition is accounted
        // for. Example: 3 requested, 2 search results and 1 collected result give 3 == 3, so
        // results are applied; 3 against 2 leaves it waiting.
        if (arrayList.isEmpty()) {
            kotlin.jvm.internal.Ref.BooleanRef finished = this.$finished;
            if (!finished.element) {
                int size = this.$requestedProfiles.size();
                ArrayList arrayList2 = this.val$searchResults;
                int size2 = arrayList2.size() + ((ArrayList) this.$results.element).size();
                PropositionRepository propositionRepository = this.this$0;
                if (size == size2) {
                    finished.element = true;
                    PropositionRepository.applyResults(propositionRepository, this.$total.element, this.val$searchDate, arrayList2, (ArrayList) this.$results.element, this.val$searchText, this.val$success);
                }
            }
        }
        else {
            Booking booking = new Booking();
            booking.id = this.val$this_discountListHandler.id;
            // The repository holds the API weakly. If it has been collected, no request is sent
            // and this call completes nothing.
            BackendApi backendApi = (BackendApi) this.this$0.apiPriceProvider.get();
            if (backendApi != null) {
                JSONArray profilesArray = app.util.KeyHasher.toJson(arrayList);
                ArrayList arrayList3 = this.val$selectables;
                List list = this.$requestedProfiles;
                ArrayList arrayList4 = this.val$searchResults;
                kotlin.jvm.internal.Ref.ObjectRef resultHolder = this.$results;
                kotlin.jvm.functions.Function1 executeCallback = this.val$success;
                String str2 = this.val$searchText;
                PropositionRepository propositionRepository2 = this.this$0;
                // Gets the booking, the kept selections and every shared piece of search state, so
                // the price answer is handled against the same result holder, total, date, text
                // and success callback.
                CheapestDiscountHandler cheapestDiscountHandler = new CheapestDiscountHandler(booking, arrayList3, arrayList, this.val$legRefs, list, arrayList4, resultHolder, propositionRepository2, this.$total, this.val$searchDate, str2, executeCallback);
                PropositionRepository propositionRepository3 = this.this$0;
                ErrorRetryHandler errorRetryHandler = new ErrorRetryHandler(propositionRepository3, this.val$failure, 1);
                // The selections travel as the JSON array built above. The booking carries only
                // the journey id.
                backendApi.getPropositionPrice(booking, profilesArray, null, cheapestDiscountHandler, errorRetryHandler);
            }
            return Db.x_2.a;
        }
        return Db.x_2.a;
    }
}
