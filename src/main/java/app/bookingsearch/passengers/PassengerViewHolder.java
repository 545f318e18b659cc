/*
 * One passenger row: keeps its view binding, the selectable flag and the listener, and holds the
 * passenger last bound to it. The adapter assigns passenger on every bind, and onSelect forwards
 * cell taps to the listener with that passenger.
 */
package app.bookingsearch.passengers;

import L1.j0_2;

import Rb.k_2;

import android.widget.LinearLayout;

import app.binding.SpinnerCardBinding;
import app.model.Passenger;
import app.ui.select.OnSelectListener;

public final class PassengerViewHolder extends j0_2 implements OnSelectListener {
    public final SpinnerCardBinding binding;

    public final PassengerSelectionListener listener;

    public final boolean selectable;

    /**
     * Null until the first bind; replaced each time the holder is reused for another position.
     */
    public Passenger passenger;

    public PassengerViewHolder(SpinnerCardBinding spinnerCardBinding, boolean z, PassengerSelectionListener listener) {
        super((LinearLayout) spinnerCardBinding.rootLayout);
        k_2.f(listener, "listener");
        this.binding = spinnerCardBinding;
        this.selectable = z;
        this.listener = listener;
    }

    /**
     * Never returns null: when no passenger has been bound yet, it calls k_2.k and then throws
     * instead of returning.
     */
    public final Passenger getPassenger() {
        Passenger passenger = this.passenger;
        if (passenger != null) {
            return passenger;
        }
        k_2.k("passenger");
        throw null;
    }

    /** A tap on the row's cell: the screen is told the passenger's new selected state. */
    @Override
    public final void onSelect(boolean isSelected) {
        this.listener.onPassengerToggled(getPassenger(), isSelected);
    }
}
