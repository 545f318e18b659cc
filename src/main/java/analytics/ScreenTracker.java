package analytics;

import android.app.Activity;

import app.session.ServiceLocator;

import tracking.Tracker;

/**
 * Tracks the screens shown in an activity (a screen view per show()); it tracks nothing when the
 * app has no tracker.
 */
public final class ScreenTracker {
    public final Activity activity;

    public ScreenTracker(Activity activity) {
        this.activity = activity;
    }

    public void show(String screenName) {
        Tracker tracker = ServiceLocator.tracker;
        if (tracker != null) {
            tracker.trackScreen(screenName);
        }
    }
}
