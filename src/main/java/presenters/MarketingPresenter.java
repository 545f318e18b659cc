package presenters;

import app.api.parse.BackendApi;
import app.api.parse.HttpMethod;
import app.continuations.DispatchingContinuation;
import app.session.ServiceLocator;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import models.MarketingEvent;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Loads the marketing events of the customer for a screen (viewRef, a
 * marketing.MarketingEventsDisplayer, while it lives).
 */
public class MarketingPresenter {
    public WeakReference<Object> viewRef;

    public MarketingPresenter(marketing.MarketingEventsDisplayer view) {
        this.viewRef = new WeakReference<>(view);
    }

    /** Asks the backend for the customer's events; their list, in order, goes to DispatchingContinuation 1. */
    public void load() {
        BackendApi.sendRequest(ServiceLocator.getApi(), HttpMethod.GET, "get-customer-marketing-events", null, null, true,
                answer -> {
                    JSONArray results = ((JSONObject) answer).optJSONArray("results");
                    ArrayList<MarketingEvent> events = new ArrayList<>();
                    for (int i = 0; i < results.length(); i++) {
                        events.add(new MarketingEvent(results.optJSONObject(i)));
                    }
                    return new DispatchingContinuation(1, this).invoke(events);
                },
                (message, code, body) -> kotlin.Unit.INSTANCE);
    }
}
