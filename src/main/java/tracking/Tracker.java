package tracking;

/**
 * The analytics tracker (ServiceLocator.tracker, set by ServiceLocator.init). No analytics service
 * is reachable here: the events are kept (events) and logged.
 */
public class Tracker implements app.zones.ZonesSource {
    /** The brand and the services the events go to (MainActivity sets the brand). */
    public String brandIdentity;
    public providers.AnalyticsProvider[] providers = new providers.AnalyticsProvider[0];

    /** Files the following events under the new territory. */
    @Override
    public void onTerritoryChanged(String territoryName, app.config.Territory currentTerritoryParameters) {
        for (providers.AnalyticsProvider provider : providers) {
            provider.territoryIdentity = currentTerritoryParameters.territoryKey;
            provider.brandIdentity = brandIdentity;
        }
    }

    /** The events tracked so far, newest last, as "category | action | label". */
    public final java.util.ArrayList<String> events = new java.util.ArrayList<>();

    /** Files an action under a category, with an optional label and value. */
    public void trackEvent(String category, String action, String label, Object value) {
        String event = category + " | " + action + (label != null ? " | " + label : "");
        events.add(event);
        android.util.Log.d("Tracker", event);
    }

    /** A popup or screen event of a kind, with its properties ("From", "Type"...). */
    public void trackEvent(String category, analytics.EventType type, java.util.Map<String, ?> properties) {
        trackEvent(category, type.value, properties != null ? properties.toString() : null, null);
    }

    /** A message shown or an action taken on a screen. */
    public void trackMessage(String screen, String message, String label, Object value) {
        trackEvent(screen, message, label, value);
    }

    /** A screen view, in the static form some screens call (track, trackScreen, logEvent). */
    public static void track(Tracker tracker, String screen) {
        tracker.trackScreen(screen);
    }

    public static void trackScreen(Tracker tracker, String screen) {
        tracker.trackScreen(screen);
    }

    public static void logEvent(Tracker tracker, String screen) {
        tracker.trackScreen(screen);
    }

    /** A category event (one without an action of its own): the category's screen view. */
    public static void trackCategory(Tracker tracker, String category) {
        tracker.trackScreen(category);
    }

    /** A tab or section opened: its screen view (static form). */
    public static void trackClick(Tracker tracker, String screen) {
        tracker.trackScreen(screen);
    }

    public static void logScreen(Tracker tracker, String screen) {
        tracker.trackScreen(screen);
    }

    public static void trackScreenView(Tracker tracker, String screen) {
        tracker.trackScreen(screen);
    }

    /** A click on a screen (no control label), on the tracker given. */
    public static void logClick(Tracker tracker, String screen) {
        tracker.logClick(screen, null, null, null);
    }

    public void trackAction(String screen, String action, String label, Object value) {
        trackEvent(screen, action, label, value);
    }

    public void trackCategory(String category, String action, String label, Object value) {
        trackEvent(category, action, label, value);
    }

    /** A selection or other event of a kind on a screen, with its properties ("Type", "Item"). */
    public void logEvent(String category, analytics.EventType type, java.util.Map<String, ?> properties) {
        trackEvent(category, type, properties);
    }

    public void logEvent(String category, String action, String label, Object value) {
        trackEvent(category, action, label, value);
    }

    /** Tracks an action of a screen or category, with an optional label and value. */
    public void track(String category, String action, String label, Object value) {
        trackEvent(category, action, label, value);
    }

    public void track(String category, analytics.EventType type, java.util.Map<String, ?> properties) {
        trackEvent(category, type, properties);
    }

    /** A click on a labelled control of a screen. */
    public void logClick(String screen, String label, String extra, Object value) {
        trackEvent(screen, analytics.EventType.CLICK.value, label, value);
    }

    public void trackClick(String screen, String label, String extra, Object value) {
        logClick(screen, label, extra, value);
    }

    /** An action of a kind on a screen, without a label. */
    public void logAction(String screen, analytics.EventType type) {
        trackEvent(screen, type.value, null, null);
    }

    /** An error shown on a screen. */
    public void trackError(String screen, String error, String extra, Object value) {
        trackEvent(screen, "Error", error, value);
    }

    /** An event of a kind on the current screen. */
    public void logActionOnCurrentService(String screen, analytics.EventType type) {
        trackEvent(screen, type.value, null, null);
    }

    public void logAction(String screen, String action, String label, Object value) {
        trackEvent(screen, action, label, value);
    }

    /** A screen shown. */
    /** An action of the screen (or popup) with its properties (the home screen's name for logEvent). */
    public void trackAction(String screen, analytics.EventType type, java.util.Map<String, ?> properties) {
        logEvent(screen, type, properties);
    }

    /** A screen part (sheet, popup) shown, with its properties ("From"). */
    public void logDisplay(String screen, analytics.EventType type, java.util.Map<String, ?> properties) {
        trackEvent(screen, type, properties);
    }

    public void trackScreen(String screen) {
        trackEvent(screen, "Screen view", null, null);
    }
}
