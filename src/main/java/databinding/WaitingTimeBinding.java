package databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The waiting time block of a ride: the minutes left (tvTimeLeft in blockBookingTimeLeft) or the
 * confirmed pickup time (tvConfirmedPickupTime in blockConfirmedPickupTime).
 */
public final class WaitingTimeBinding {
    public final LinearLayout root;
    public final LinearLayout blockBookingTimeLeft;
    public final TextView tvTimeLeft;
    public final ConstraintLayout blockConfirmedPickupTime;
    public final TextView tvConfirmedPickupTime;

    public WaitingTimeBinding(LinearLayout root, LinearLayout blockBookingTimeLeft, TextView tvTimeLeft,
            ConstraintLayout blockConfirmedPickupTime, TextView tvConfirmedPickupTime) {
        this.root = root;
        this.blockBookingTimeLeft = blockBookingTimeLeft;
        this.tvTimeLeft = tvTimeLeft;
        this.blockConfirmedPickupTime = blockConfirmedPickupTime;
        this.tvConfirmedPickupTime = tvConfirmedPickupTime;
    }
}
