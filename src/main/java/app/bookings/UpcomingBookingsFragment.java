/*
 * Shows upcoming bookings and pending waiting-list entries in one sorted list, or an empty-state
 * view when there are none. Loading starts in K0, which shows a loader and asks for the next
 * bookings with a BookingsLoadHandler and a BookingsErrorHandler. Those handlers, possibly after a
 * second waiting-list request, come back through showResults or populateList. Both methods read
 * binding, so they need the view built by A0 and not yet cleared by C0. Tapped rows come back
 * through openBooking or openWaitingList, which navigate with the entry's JSON as text.
 */
package app.bookings;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.home2.CompositeAdapter;
import ui.navigation.BaseFragment;
import ui.navigation.Navigator;
import collections.CollectionUtilsKt;
import comparators.ItemComparator;
import compat.AppDialog;
import io.ralbetia.padamvx.R;
import app.binding.TwoPanelBinding;
import app.model.Booking2;
import app.model.WaitingListEntry;
import observers.LayoutListener;
import app.session.ServiceLocator;
import dialogs.DialogUtils;

import io.ralbetia.ralbetia_android_design_system_module.puitextview.PUITextviewDescription;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class UpcomingBookingsFragment extends BaseFragment implements BookingActionListener {
    public TwoPanelBinding binding;

    // Shows the bookings and waiting lists, or an empty view when both are empty
    public static final void showResults(UpcomingBookingsFragment upcomingBookingsFragment, List list, ArrayList list2) {
        // The list argument must not be null; the empty view replaces the recycler only when both
        // lists are empty, so 0 bookings and 1 pending entry still show a one-item list.
        if (list.isEmpty() && list2.isEmpty()) {
            TwoPanelBinding twoPanelBinding = upcomingBookingsFragment.binding;
            View recyclerBookings = twoPanelBinding.recyclerBookings;
            recyclerBookings.setVisibility(View.GONE);
            String string = upcomingBookingsFragment.n0(R.string.no_upcoming_rides);
            Context contextR0 = upcomingBookingsFragment.R0();
            TwoPanelBinding twoPanelBinding2 = upcomingBookingsFragment.binding;
            ViewGroup viewGroup = twoPanelBinding2.blockEmptyView;
            // The empty layout uses the holder only for layout parameters and is not attached yet,
            // so it can be added after the old children are removed.
            View viewInflate = LayoutInflater.from(contextR0).inflate(R.layout.layout_empty_view, viewGroup, false);
            int i = R.id.imgLogo;
            // i tracks the view being looked up, so the exception below names whichever one was
            // missing.
            ImageView imageView = (ImageView) io.sentry.config.a_2.K(viewInflate, R.id.imgLogo);
            if (imageView != null) {
                i = R.id.txtDesc;
                TextView textView = (PUITextviewDescription) io.sentry.config.a_2.K(viewInflate, R.id.txtDesc);
                if (textView != null) {
                    ConstraintLayout constraintLayout = (ConstraintLayout) viewInflate;
                    // Removing the old children first keeps repeated empty results from stacking
                    // several empty views.
                    viewGroup.removeAllViews();
                    viewGroup.addView(constraintLayout);
                    viewGroup.setVisibility(View.VISIBLE);
                    Drawable drawable = contextR0.getDrawable(R.drawable.block_group);
                    // Tinting a mutated drawable keeps the black tint from changing other
                    // drawables loaded from the same resource.
                    Drawable drawableMutate = drawable.mutate();
                    contextR0.getColor(R.color.colorBlack);
                    drawableMutate.setTint(contextR0.getColor(R.color.colorBlack));
                    imageView.setImageDrawable(drawable);
                    textView.setText(string);
                    return;
                }
            }
            String resourceName = viewInflate.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        upcomingBookingsFragment.populateList(list, list2);
    }

    @Override
    public final View A0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = b0().inflate(2131492995, container, false);
        int missingId = 2131296523;
        ConstraintLayout blockEmptyView = (ConstraintLayout) io.sentry.config.a_2.K(view, 2131296523);
        if (blockEmptyView != null) {
            missingId = 2131297378;
            RecyclerView recyclerBookings = (RecyclerView) io.sentry.config.a_2.K(view, 2131297378);
            if (recyclerBookings != null) {
                ConstraintLayout root = (ConstraintLayout) view;
                // If either lookup above returns null, missingId names that view in the exception
                // below.
                this.binding = new TwoPanelBinding(root, blockEmptyView, recyclerBookings, 2);
                return root;
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void C0() {
        this.W = true;
        // binding is null afterwards, so a handler reaching showResults or populateList after this
        // point would fail on it.
        this.binding = null;
    }

    @Override
    public final void K0() {
        super.K0();
        AppDialog dialog = DialogUtils.showLoader(R0());
        ServiceLocator serviceLocator = ServiceLocator.instance;
        // Both handlers receive the same loader; they dismiss it when they show a result, and the
        // error handler checks that it is still showing.
        ServiceLocator.getApi().getNextBookings(1, new BookingsLoadHandler(this, dialog, 0), new BookingsErrorHandler(this, dialog, 1));
    }

    public final void populateList(List rideList, ArrayList waitingLists) {
        TwoPanelBinding twoPanelBinding = this.binding;
        View blockEmptyView = twoPanelBinding.blockEmptyView;
        // Hides the empty view and shows the recycler, reversing what showResults does for empty
        // input.
        blockEmptyView.setVisibility(View.GONE);
        twoPanelBinding.recyclerBookings.setVisibility(View.VISIBLE);
        TwoPanelBinding twoPanelBinding2 = this.binding;
        R0();
        LinearLayoutManager layoutManager = new LinearLayoutManager(R0());
        twoPanelBinding2.recyclerBookings.setLayoutManager(layoutManager);
        Context contextR02 = R0();
        // A new adapter is built on every call and its items are cleared before filling, so
        // nothing from an earlier load remains.
        CompositeAdapter compositeAdapter = new CompositeAdapter(contextR02, this);
        ArrayList arrayList = (ArrayList) compositeAdapter.items;
        arrayList.clear();
        // rideList may be null or empty and is then skipped; waitingLists must not be null,
        // because isEmpty is called on it.
        if (rideList != null && !rideList.isEmpty()) {
            arrayList.addAll(rideList);
        }
        if (!waitingLists.isEmpty()) {
            arrayList.addAll(waitingLists);
        }
        // The final order comes from the comparator and not from the append order: two bookings
        // and one entry give three items sorted together.
        CollectionUtilsKt.sortWith(arrayList, new ItemComparator(6));
        TwoPanelBinding twoPanelBinding3 = this.binding;
        twoPanelBinding3.recyclerBookings.setAdapter(compositeAdapter);
        TwoPanelBinding twoPanelBinding4 = this.binding;
        twoPanelBinding4.recyclerBookings.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(5, this));
    }

    @Override
    public final void openWaitingList(WaitingListEntry waitingList) {
        HashMap bundle = new HashMap<>();
        // The entry travels as its JSON text under extra-waiting-list, so the detail screen gets a
        // string and not the object.
        String string = waitingList.json.toString();
        bundle.put("extra-waiting-list", string);
        DialogUtils.navigate(this, Navigator.WAITING_LIST_DETAIL, bundle);
    }

    @Override
    public final void openBooking(Booking2 booking) {
        HashMap bundle = new HashMap<>();
        String string = booking.json.toString();
        bundle.put("extra-booking", string);
        // Unlike the past and cancelled lists, the booking is passed as JSON text together with a
        // fixed origin name.
        bundle.put("extra-origin-activity", "UpcomingRideActivity");
        DialogUtils.navigate(this, Navigator.UPCOMING_RIDE_DETAIL, bundle);
    }
}
