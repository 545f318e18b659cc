/*
 * Callbacks for selecting a proposition item and for clicks on an offer, on an itinerary's ride
 * info, or on a time mode.
 */
package app.propositions;

import app.model.Booking;
import app.model.Itinerary2;
import app.model.TimeRequest;
import app.common.Deeplink;

// -----------------------------------------------------------------------------------------
public interface PropositionCallbacks
{
    // -----------------------------------------------------------------------------------------
    public void onItemSelected(Deeplink offer);
    public void onOfferClicked(Booking offer);
    public void onRideInfoClicked(Itinerary2 proposition);
    public void onModeClicked(TimeRequest mode);
}
