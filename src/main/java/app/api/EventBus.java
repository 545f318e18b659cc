package app.api;

import app.api.parse.BackendApi;

import java.lang.ref.WeakReference;

/**
 * The ride requirements service (ServiceLocator.getFavorites()).
 */
public final class EventBus implements app.zones.ZonesSource {
    public final WeakReference apiRef;

    /** The screens waiting for the next load, held weakly (entries: WeakReference of Subscriber). */
    public final SubscriberList subscriberList = new SubscriberList();

    /** The subscribers of an EventBus. */
    public static final class SubscriberList {
        public final java.util.ArrayList<WeakReference> entries = new java.util.ArrayList<>();
    }

    public final void subscribe(events.Subscriber subscriber) {
        subscriberList.entries.add(new WeakReference(subscriber));
    }

    /** Forgets the subscriber (and any subscriber already collected). */
    public final void unsubscribe(events.Subscriber subscriber) {
        subscriberList.entries.removeIf(ref -> ref.get() == null || ref.get() == subscriber);
    }

    /** Tells each live subscriber that the load is complete. */
    public final void notifyLoadComplete() {
        for (WeakReference ref : new java.util.ArrayList<>(subscriberList.entries)) {
            Object subscriber = ref.get();
            if (subscriber != null) {
                ((events.Subscriber) subscriber).onLoadComplete();
            }
        }
    }

    /**
     * The requirement catalogue of the territory (ResponseParser's categories): each category with
     * its enabled items, in the order read.
     */
    public java.util.Map<app.model.RequirementCategory, java.util.List<app.model.CategoryItem>> categories = new java.util.LinkedHashMap<>();

    public final java.util.Map<app.model.RequirementCategory, java.util.List<app.model.CategoryItem>> getRequirementsByCategory() {
        return categories;
    }

    /** The same catalogue, untyped (for the callers that cast its entries). */
    public final java.util.Map requirementsByCategory() {
        return categories;
    }

    /** Every item of the catalogue. */
    public final java.util.ArrayList<app.model.CategoryItem> getItems() {
        java.util.ArrayList<app.model.CategoryItem> items = new java.util.ArrayList<>();
        for (java.util.List<app.model.CategoryItem> list : categories.values()) {
            items.addAll(list);
        }
        return items;
    }

    /**
     * The categories a passenger of the list asks too few units of (fewer than the category's
     * minimum); empty when every passenger is complete.
     */
    public final java.util.ArrayList<app.model.RequirementCategory> missingRequirements(java.util.List passengers) {
        java.util.ArrayList<app.model.RequirementCategory> missing = new java.util.ArrayList<>();
        for (app.model.RequirementCategory category : categories.keySet()) {
            if (category.minimum <= 0) {
                continue;
            }
            for (Object item : passengers) {
                int units = 0;
                for (java.util.Map.Entry<app.model.CategoryItem, Integer> entry : ((app.model.Passenger) item).requirements.entrySet()) {
                    if (entry.getKey().category.id == category.id) {
                        units += entry.getValue();
                    }
                }
                if (units < category.minimum && !missing.contains(category)) {
                    missing.add(category);
                }
            }
        }
        return missing;
    }

    public EventBus(BackendApi api) {
        this.apiRef = new WeakReference(api);
        // Loads the catalogue of the current territory now, and again whenever it changes.
        if (app.session2.AppSession.currentTerritory != null) {
            app.session2.AppSession.subscribe(this);
        } else {
            app.session2.AppSession.subscribers.listeners.add(new WeakReference(this));
        }
    }

    @Override
    public final void onTerritoryChanged(String territoryName, app.config.Territory territory) {
        loadRequirements();
    }

    /**
     * Loads the territory's requirement catalogue (GET get-passenger-requirements: "results", each
     * a category with its "requirements"), then tells the subscribers, also when the load failed.
     */
    public final void loadRequirements() {
        BackendApi api = (BackendApi) apiRef.get();
        if (api == null) {
            return;
        }
        kotlin.jvm.functions.Function1<Object, Object> loaded = result -> {
            categories = new java.util.LinkedHashMap<>((java.util.Map) result);
            notifyLoadComplete();
            return kotlin.Unit.INSTANCE;
        };
        kotlin.jvm.functions.Function3<Object, Object, Object, Object> failed = (message, status, body) -> {
            notifyLoadComplete();
            return kotlin.Unit.INSTANCE;
        };
        BackendApi.sendRequest(api, app.api.parse.HttpMethod.GET, "get-passenger-requirements", null, null, true,
                new app.api.parse.ResponseParser(9, loaded), failed);
    }
}
