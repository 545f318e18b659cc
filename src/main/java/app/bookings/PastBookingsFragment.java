/*
 * Shows a customer's past bookings. It inflates and binds its layout, then loads the past bookings
 * with a GET while a loader dialog is up. A tapped booking opens ride detail. The loader and this
 * fragment go to the success and error handlers, which are wrapped in ResponseParser and
 * ErrorCallbackLambda for the request.
 */
package app.bookings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.api.parse.BackendApi;
import app.api.parse.ErrorCallbackLambda;
import app.api.parse.HttpMethod;
import app.api.parse.ResponseParser;
import ui.navigation.BaseFragment;
import ui.navigation.Navigator;
import compat.AppDialog;
import app.binding.TwoPanelBinding;
import listeners.ResultListener;
import app.model.Booking2;
import app.model.WaitingListEntry;
import results.SuccessHandler;
import app.session.ServiceLocator;
import dialogs.DialogUtils;

import java.util.HashMap;

public final class PastBookingsFragment extends BaseFragment implements BookingActionListener {
    public TwoPanelBinding binding;

    @Override
    public final View A0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = b0().inflate(2131492993, container, false);
        // If either child lookup returns null, missingId names that view's resource in the thrown
        // exception; the blocking view is checked first.
        int missingId = 2131296523;
        ConstraintLayout blockEmptyView = (ConstraintLayout) io.sentry.config.a_2.K(view, 2131296523);
        if (blockEmptyView != null) {
            missingId = 2131297393;
            RecyclerView recyclerBookings = (RecyclerView) io.sentry.config.a_2.K(view, 2131297393);
            if (recyclerBookings != null) {
                ConstraintLayout root = (ConstraintLayout) view;
                this.binding = new TwoPanelBinding(root, blockEmptyView, recyclerBookings, 1);
                return root;
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void C0() {
        this.W = true;
        // With binding cleared, any later read needs the view to be created again first.
        this.binding = null;
    }

    @Override
    public final void K0() {
        super.K0();
        final AppDialog dialog = DialogUtils.showLoader(R0());
        ServiceLocator serviceLocator = ServiceLocator.instance;
        BackendApi api = ServiceLocator.getApi();
        SuccessHandler onSuccess = new SuccessHandler(dialog, 11, this);
        ResultListener onError = new ResultListener(dialog, 9, this);
        HashMap hashMap = new HashMap<>();
        // The request asks for limit 10 and offset 1, the same values as the cancelled list.
        hashMap.put("limit", 10);
        hashMap.put("offset", 1);
        BackendApi.sendRequest(api, HttpMethod.GET, "get-customer-past-bookings", null, hashMap, false,
                new ResponseParser(6, onSuccess), new ErrorCallbackLambda(onError, 4));
    }

    @Override
    public final void openWaitingList(WaitingListEntry waitingList) {}

    @Override
    public final void openBooking(Booking2 booking) {
        HashMap bundle = new HashMap<>();
        bundle.put("extra-booking-details", booking);
        // Same destination as the cancelled list; only the extra-fragment-name value differs
        // between the two.
        bundle.put("extra-fragment-name", "Fragment_PAST_DETAIL_RIDE");
        DialogUtils.navigate(this, Navigator.RIDE_DETAIL, bundle);
    }
}
