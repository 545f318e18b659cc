/*
 * Callbacks a proposition holder uses to report a selected holder, a chosen offer, a ride-info
 * request for an itinerary, or a chosen time mode.
 */
package app.propositions;

import app.recycler.ItemDecoration;

import app.model.Booking;
import app.model.Itinerary2;
import app.model.TimeRequest;

// -----------------------------------------------------------------------------------------
public interface ItemClickListener
{
    // -----------------------------------------------------------------------------------------
    public void onHolderSelected(ItemDecoration proposition);
    public void onOfferSelected(Booking offer);
    public void onRideInfoSelected(Itinerary2 proposition);
    public void onModeSelected(TimeRequest mode);
}
