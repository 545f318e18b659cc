package app.propositions

/** The card kinds of RideListAdapter; each ordinal is the view type of its items. */
enum class TYPE {
    BOOKING,
    ITINERARY,
    TIMEREQUEST
}
