/*
 * Runs when the passenger form dialog is cancelled and logs two analytics events: a screen event
 * labelled with the activity's booking-info string, then a passenger-selection category event.
 * Each is skipped when ServiceLocator has no tracker.
 */
package app.bookingsearch.passengers;

import Rb.k_2;

import analytics.AnalyticsCategory;
import analytics.ScreenName;
import tracking.Tracker;

import analytics.EventType;

import app.session.ServiceLocator;

import android.content.DialogInterface;

import io.ralbetia.padamvx.R;
import io.ralbetia.padamvx.bookingsearch.passengerprofiles.PassengerFormActivity;

public final class PassengerFormCancelListener implements DialogInterface.OnCancelListener {
    /**
     * Used only to resolve the label string for the first event.
     */
    public final PassengerFormActivity activity;

    public PassengerFormCancelListener(PassengerFormActivity passengerFormActivity) {
        this.activity = passengerFormActivity;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        int i = PassengerFormActivity.initMarker;
        PassengerFormActivity this$0 = this.activity;
        k_2.f(this$0, "this$0");
        // The tracker is read separately for each event, and a null tracker skips that event
        // without error.
        Tracker tracker = ServiceLocator.tracker;
        if (tracker != null) {
            tracker.trackEvent(ScreenName.PASSENGER_REQUIREMENTS_STEPPER_SELECTION.getScreenKey(), this$0.getString(R.string.label_basic_booking_booking_info), null, null);
        }
        Tracker tracker2 = ServiceLocator.tracker;
        if (tracker2 != null) {
            String category = AnalyticsCategory.PASSENGERS_SELECTION.getCategoryKey();
            EventType eventType = EventType.CLICK;
            Tracker.trackCategory(tracker2, category);
        }
    }
}
