/*
 * Handles three buttons on PassengerProfileActivity, one instance per button, told apart by
 * action. Each first logs a screen event when a tracker exists. Action 0 copies the snapshot's
 * selected passengers into the search data, updates the readiness state and closes the screen.
 * Action 1 opens the passenger form. Any other value opens the sign-in sheet.
 */
package app.bookingsearch.passengers;

import Rb.k_2;

import tracking.Tracker;
import app.api.RideSearchData;
import app.session2.AppSession;
import dialogs.DialogUtils;
import ui.navigation.Navigator;
import app.session.ServiceLocator;
import app.signin.view.SignInView;
import app.ui.util2.ViewUtils;

import android.view.View;

import io.ralbetia.padamvx.R;
import io.ralbetia.padamvx.bookingsearch.passengerprofiles.PassengerProfileActivity;

import java.util.ArrayList;

public final class PassengerProfileClickListener implements View.OnClickListener {
    /**
     * 0 confirms the selection, 1 opens the passenger form, and any other value starts sign-in.
     */
    public final int action;

    public final PassengerProfileActivity activity;

    public PassengerProfileClickListener(PassengerProfileActivity passengerProfileActivity, int i) {
        this.action = i;
        this.activity = passengerProfileActivity;
    }

    @Override
    public final void onClick(View view) {
        PassengerProfileActivity passengerProfileActivity = this.activity;
        switch(this.action) {
            case 0:
                int i = PassengerProfileActivity.initMarker;
                k_2.f(passengerProfileActivity, "this$0");
                ServiceLocator serviceLocator = ServiceLocator.instance;
                Tracker tracker = ServiceLocator.tracker;
                if (tracker != null) {
                    k_2.c(view);
                    // The event label is the tapped view's tag string, so each button's tag
                    // decides what is logged.
                    String tagString = ViewUtils.getTagString(view);
                    tracker.trackEvent(passengerProfileActivity.screenName, tagString, null, null);
                }
                RideSearchData persistSearchGroup = ServiceLocator.getReadinessCheck().searchData;
                ArrayList passengers = ServiceLocator.getSnapshot().selectedPassengers;
                persistSearchGroup.getClass();
                k_2.f(passengers, "<set-?>");
                // The search data now points at the same list object as the snapshot, not a copy,
                // so later changes to one show in the other.
                persistSearchGroup.passengers = passengers;
                // Runs after the passengers are assigned so the state update sees them; the screen
                // closes only after that.
                ServiceLocator.getReadinessCheck().updateState();
                passengerProfileActivity.finish();
                break;
            case 1:
                int i2 = PassengerProfileActivity.initMarker;
                k_2.f(passengerProfileActivity, "this$0");
                Tracker tracker2 = ServiceLocator.tracker;
                if (tracker2 != null) {
                    k_2.c(view);
                    String tagString2 = ViewUtils.getTagString(view);
                    tracker2.trackEvent(passengerProfileActivity.screenName, tagString2, null, null);
                }
                DialogUtils.navigate(Navigator.PASSENGER_FORM, passengerProfileActivity, null);
                break;
            default:
                int i3 = PassengerProfileActivity.initMarker;
                k_2.f(passengerProfileActivity, "this$0");
                Tracker tracker3 = ServiceLocator.tracker;
                if (tracker3 != null) {
                    // The sign-in path logs the login label string instead of a view tag.
                    String string = passengerProfileActivity.getString(R.string.login_or_login);
                    k_2.e(string, "getString(...)");
                    tracker3.trackEvent(passengerProfileActivity.screenName, string, null, null);
                }
                AppSession appSession = AppSession.INSTANCE;
                // The outcome of the SSO-only check is passed to the sign-in view as one of its
                // constructor arguments.
                boolean areEqual = k_2.b(AppSession.isSsoOnlyForTesting(), Boolean.TRUE);
                new SignInView(passengerProfileActivity, passengerProfileActivity, areEqual, 4).showSheet();
                break;
        }
    }
}
