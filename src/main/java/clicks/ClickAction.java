/*
 * Click listener for a ride view. Kind 20 opens the phone dialer with value as a tel: number
 * through the view's context; any other kind throws.
 */
package clicks;

import android.view.View;

import app.booking.ui.UpcomingRideView;

/**
 * A click on a ride view: kind 20 calls the driver (the phone number given).
 */
public final class ClickAction implements View.OnClickListener {
    public final UpcomingRideView view;
    public final int kind;
    public final String value;

    public ClickAction(UpcomingRideView view, int kind, String value) {
        this.view = view;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void onClick(View clicked) {
        if (kind != 20) {
            throw new IllegalStateException("unknown kind " + kind);
        }
        // ACTION_DIAL only fills in the number in the dialer; the user still places the call.
        android.content.Intent dial = new android.content.Intent(android.content.Intent.ACTION_DIAL, android.net.Uri.parse("tel:" + value));
        view.context.startActivity(dial);
    }
}
