/*
 * Books the selected ride proposition as a free ride each time the screen resumes, without setting
 * any layout of its own. It shows a loading dialog and builds a one-entry map from the selected
 * proposition's search request to its pending value. That map goes to the backend API together
 * with an empty JSON array and PaymentMethod.FREE, and the ProfileCallback receives the loading
 * dialog and this activity.
 */
package io.ralbetia.padamvx.bookingvalidation;

import org.json.JSONArray;

import android.content.pm.ActivityInfo;
import android.os.Build;

import ui.navigation.BaseActivity;

import app.api.ProfileCallback;
import app.api.PropositionRepository;
import app.api.RideSearchData;
import app.api.parse.BackendApi;
import app.session.ServiceLocator;

import dialogs.LoadingDialog;

import app.payment.PaymentMethod;

import dialogs.DialogUtils;

public final class FreeRideActivity extends BaseActivity {
    public final String screenName = "Activity_FREERIDE";

    @Override
    public final String getScreenName() {
        return screenName;
    }

    public FreeRideActivity() {
        super(2, true);
    }

    @Override
    public final void onResume() {
        super.onResume();

        // On API 26 the requested orientation is left unchanged; on every other level it is set to
        // unspecified.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            // do nothing
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }

        // This runs on every resume, so each return to this activity sends another validation
        // request.
        LoadingDialog dialogBuilder = DialogUtils.showLoading(this);

        ServiceLocator serviceLocator = ServiceLocator.instance;
        BackendApi api = ServiceLocator.getApi();
        PropositionRepository presenter = ServiceLocator.getReadinessCheck();
        RideSearchData rideSearchData = presenter.searchData;
        // findSelected is called twice, once for the key and once for the value, and the map holds
        // exactly one entry.
        java.util.HashMap id = new java.util.HashMap(java.util.Collections.singletonMap(presenter.findSelected().state.searchRequest, presenter.findSelected().pending));

        api.validateBooking(
                id,
                new JSONArray(),
                PaymentMethod.FREE,
                new ProfileCallback(
                        dialogBuilder, 9, this
                )
        );
    }
}
