package searchrequest;

import app.api.PropositionRepository;
import app.api.RideSearchData;
import app.api.TimeDirection;
import app.common.Deeplink;
import app.model.Booking;
import app.model.Coordinates;
import app.model.Place;
import app.session.ServiceLocator;

import io.ralbetia.padamvx.R;
import io.ralbetia.padamvx.navigation.deeplinks.DeeplinkDispatcher;

import java.util.ArrayList;
import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The answer of get-search-request for a proposition deep link (kind 1; the answer, its message):
 * the search it belongs to becomes the current search (places, date, time direction) with its
 * propositions as the results, and the proposition of the link (propositionId; the first one when
 * the id is not among them) is kept in state and handed to done, which shows it.
 */
public final class SearchRequestCallback extends Lambda<Object> implements Function2<Object, Object, Object> {
    public final DeeplinkDispatcher dispatcher;
    public final String propositionId;
    public final Rb.v_2 state;
    public final Function1 done;
    public final int kind;

    public SearchRequestCallback(DeeplinkDispatcher dispatcher, String propositionId, Rb.v_2 state, Function1 done, int kind) {
        super(2);
        this.dispatcher = dispatcher;
        this.propositionId = propositionId;
        this.state = state;
        this.done = done;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object answer, Object message) {
        if (kind != 1) {
            throw new IllegalStateException("No search request callback of kind " + kind);
        }
        JSONObject json = (JSONObject) answer;
        JSONObject request = json.optJSONObject("search_request");
        ArrayList<Booking> propositions = new ArrayList<>();
        JSONArray list = json.optJSONArray("propositions");
        for (int i = 0; list != null && i < list.length(); i++) {
            JSONObject item = list.optJSONObject(i);
            if (item != null) {
                propositions.add(new Booking(item));
            }
        }
        if (request == null || propositions.isEmpty()) {
            done.invoke(message != null ? String.valueOf(message) : dispatcher.getString(R.string.proposition_unavailable));
            return Unit.INSTANCE;
        }
        PropositionRepository repository = ServiceLocator.getReadinessCheck();
        RideSearchData data = repository.searchData;
        data.departure = place(request, "departure");
        data.destination = place(request, "destination");
        Date date = android.support.v4.media.session.b_2.S(request.optString("datetime"));
        ArrayList<Date> dates = new ArrayList<>();
        dates.add(date);
        data.dates = dates;
        data.timeDirection = request.optString("time_restriction_type").toLowerCase().matches(".*(arriv|dropoff).*")
                ? TimeDirection.ARRIVAL : TimeDirection.DEPARTURE;
        Deeplink proposition = DeeplinkDispatcher.findById(dispatcher, Integer.parseInt(propositionId), propositions);
        state.q = proposition;
        PropositionRepository.applyResults(repository, request.optInt("id", -1), date, new ArrayList(), propositions,
                message != null ? String.valueOf(message) : null, text -> done.invoke(proposition));
        return Unit.INSTANCE;
    }

    /** The search's place on that side: its position when one was given, else its stop. */
    private static app.api.RideInfoSource place(JSONObject request, String side) {
        JSONObject position = request.optJSONObject(side + "_position");
        if (position != null) {
            return new Coordinates(position);
        }
        JSONObject node = request.optJSONObject(side + "_node");
        return node != null ? new Place(node) : new Coordinates();
    }
}
