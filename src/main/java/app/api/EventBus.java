package app.api;

import app.api.parse.BackendApi;

import java.lang.ref.WeakReference;

/**
 * The ride requirements service (ServiceLocator.getFavorites()).
 */
public final class EventBus {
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

    public EventBus(BackendApi api) {
        this.apiRef = new WeakReference(api);
    }
}
