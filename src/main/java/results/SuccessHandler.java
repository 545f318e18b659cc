package results;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.TwoPanelBinding;
import app.bookings.BookingActionListener;
import app.bookings.BookingsAdapter;
import app.bookings.CancelledBookingsFragment;
import app.bookings.PastBookingsFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A page of bookings arrived for a bookings list: the loader closes and the list shows them, or the
 * empty block when there are none. Kind 10: the cancelled bookings (cancelled rows), kind 11: the
 * past bookings (past rows). A list whose view is gone is left alone.
 */
public final class SuccessHandler implements Function1<Object, Object> {
    public final Dialog dialog;
    public final int kind;
    public final Object fragment;

    public SuccessHandler(Dialog dialog, int kind, Object fragment) {
        this.dialog = dialog;
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object answer) {
        dialog.dismiss();
        TwoPanelBinding binding;
        Context context;
        int rows;
        switch (kind) {
            case 10:
                binding = ((CancelledBookingsFragment) fragment).binding;
                context = ((CancelledBookingsFragment) fragment).a0();
                rows = 0;
                break;
            case 11:
                binding = ((PastBookingsFragment) fragment).binding;
                context = ((PastBookingsFragment) fragment).a0();
                rows = 1;
                break;
            default:
                throw new IllegalStateException("Unknown SuccessHandler kind " + kind);
        }
        if (binding == null || context == null) {
            return Unit.INSTANCE;
        }
        List bookings = (List) answer;
        binding.blockEmptyView.setVisibility(bookings.isEmpty() ? View.VISIBLE : View.GONE);
        binding.recyclerBookings.setVisibility(bookings.isEmpty() ? View.GONE : View.VISIBLE);
        binding.recyclerBookings.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerBookings.setAdapter(new BookingsAdapter(rows, context, (BookingActionListener) fragment, bookings));
        return Unit.INSTANCE;
    }
}
