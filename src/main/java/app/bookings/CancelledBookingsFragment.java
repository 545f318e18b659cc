/*
 * Shows a customer's cancelled bookings. It builds its view binding, then requests the cancelled
 * bookings from the backend with a loader dialog on screen. Both the request's success and error
 * handlers receive that loader and this fragment. A tapped booking opens the ride-detail screen.
 */
package app.bookings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.api.parse.BackendApi;
import app.api.parse.HttpMethod;
import ui.navigation.BaseFragment;
import ui.navigation.Navigator;
import app.ui.callbacks.ErrorHandler;
import compat.AppDialog;
import app.binding.TwoPanelBinding;
import handlers.ResponseHandler;
import listeners.ResultListener;
import app.model.Booking2;
import app.model.WaitingListEntry;
import results.SuccessHandler;
import app.session.ServiceLocator;
import dialogs.DialogUtils;

import java.util.HashMap;

public final class CancelledBookingsFragment extends BaseFragment implements BookingActionListener {

    public TwoPanelBinding binding;

    @Override
    public final View A0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // missingId tracks the lookup in progress, so the exception names the first child view
        // that was not found.
        View view = b0().inflate(2131492985, container, false);
        int missingId = 2131296523;
        ConstraintLayout blockEmptyView = (ConstraintLayout) io.sentry.config.a_2.K(view, 2131296523);
        if (blockEmptyView != null) {
            missingId = 2131297380;
            RecyclerView recyclerBookings = (RecyclerView) io.sentry.config.a_2.K(view, 2131297380);
            if (recyclerBookings != null) {
                ConstraintLayout root = (ConstraintLayout) view;
                binding = new TwoPanelBinding(root, blockEmptyView, recyclerBookings, 0);
                return root;
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void C0() {
        this.W = true;
        // binding is null from here on, so any code that reads it must run only while the view
        // exists.
        binding = null;
    }

    @Override
    public final void K0() {
        super.K0();

        AppDialog dialog = DialogUtils.showLoader(R0());

        ServiceLocator serviceLocator = ServiceLocator.instance;
        BackendApi api = ServiceLocator.getApi();
        SuccessHandler onSuccess = new SuccessHandler(dialog, 10, this);
        // The loader and this fragment go to both handlers, wrapped in ResponseHandler and
        // ErrorHandler for the request.
        ResultListener onError = new ResultListener(dialog, 8, this);
        HashMap params = new HashMap<>();
        // The GET carries limit 10 and offset 1 as its parameters.
        params.put("limit", 10);
        params.put("offset", 1);
        BackendApi.sendRequest(api, HttpMethod.GET, "get-customer-cancelled-bookings", null, params, false,
                new ResponseHandler(27, onSuccess), new ErrorHandler(onError, 19));
    }

    @Override
    public final void openWaitingList(WaitingListEntry waitingList) {}

    @Override
    public final void openBooking(Booking2 booking) {
        // The Booking2 object itself goes into the bundle, unlike the upcoming list, which passes
        // the booking's JSON as a string.
        HashMap bundle = new HashMap<>();
        bundle.put("extra-booking-details", booking);
        bundle.put("extra-fragment-name", "Fragment_CANCELLED_DETAIL_RIDE");
        DialogUtils.navigate(this, Navigator.RIDE_DETAIL, bundle);
    }
}
