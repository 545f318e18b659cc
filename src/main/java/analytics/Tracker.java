package analytics;

/**
 * A report that sends itself through an event sender (app.sdk.SdkHost's crash report). The app's
 * own analytics tracker is tracking.Tracker.
 */
public interface Tracker {
    void perform(EventSender sender);
}
