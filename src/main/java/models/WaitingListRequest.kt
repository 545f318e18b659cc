package models

import app.api.DateMode
import app.api.RideInfoSource
import java.util.Date

/**
 * A request to join the waiting list of a search that found no ride: the search request it
 * belongs to, the date asked for, how the date is meant, and both ends.
 */
class WaitingListRequest(
    @JvmField val searchRequestId: Int,
    @JvmField val date: Date,
    @JvmField val dateMode: DateMode,
    @JvmField val departure: RideInfoSource,
    @JvmField val destination: RideInfoSource,
)
