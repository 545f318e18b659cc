package app.home

import app.api.PropositionRepository
import app.api.PropositionSet
import app.api.RideInfoSource
import app.api.RideSearchData
import app.api.RideState
import app.api.ZonesListenerBroadcaster
import app.api.ZonesLoader
import app.api.parse.BackendApi
import app.api.parse.HttpMethod
import app.common.Deeplink
import app.model.Booking2
import app.model.Coordinates
import app.model.Passenger
import app.model.Popup
import app.model.Reservation
import app.model.RideRequest
import app.model.User
import app.net.RideSearchView
import app.session.ServiceLocator
import app.session2.AppSession
import org.json.JSONObject
import java.lang.ref.WeakReference
import java.util.Date

// The home screen's names for the search, its places, the customer and the API (HomeFragment and
// the views of its sheets read them).

/** The screen the search reports its state to (held weakly). */
var PropositionRepository.listener: WeakReference<*>?
    get() = view
    set(value) {
        view = value
    }

val PropositionRepository.params: RideSearchData
    get() = searchData

/** The stop picked on the map, while its panel is shown. */
var PropositionRepository.selectedNode: app.model.Place?
    get() = nodeSelection
    set(value) {
        nodeSelection = value
    }

@Suppress("UNCHECKED_CAST")
val PropositionRepository.apiRef: WeakReference<BackendApi>
    get() = apiPriceProvider as WeakReference<BackendApi>

fun PropositionRepository.currentState(): RideState = state

/** The search data changed: the state is worked out again and the screen told. */
fun PropositionRepository.notifyChanged() = updateState()

/**
 * The propositions of the date being looked at: the selected set, else the first one; while the
 * first answer is awaited, an empty set for the first date searched.
 */
fun PropositionRepository.request(): PropositionSet {
    val sets = searchData.getResults()
    return sets.firstOrNull { it.enabled } ?: sets.firstOrNull()
        ?: PropositionSet(searchData.dates.firstOrNull() ?: Date(), ArrayList<Any>(), false, null, null, null, false, null, 0x1dc)
}

/** The proposition picked in the set (its detail shown, or about to be booked). */
var PropositionSet.selectedProposition: Deeplink?
    get() = pending
    set(value) {
        pending = value
    }

/** The date the set is for (the results list's title). */
val PropositionSet.label: Date
    get() = date

fun PropositionSet.propositions(): ArrayList<*> = combinedPropositions()

/** The search request the set answers, the one a waiting-list entry is made for. */
val PropositionSet.waitingListConfig: Reservation?
    get() = state

val Reservation.requestId: Int
    get() = searchRequest

/** The onboarding has been shown once on this device. */
var RideSearchData.onboardingShown: Boolean
    get() = ServiceLocator.userStorage?.getBoolean("app_onboarding_shown", false) ?: false
    set(value) {
        ServiceLocator.userStorage?.edit()?.putBoolean("app_onboarding_shown", value)?.apply()
    }

/**
 * Back to a new search: now, leaving at the date given, one passenger (the customer) and no
 * requirement; the places are kept (they are already unset when the search is back at its start).
 */
fun RideSearchData.reset() {
    dates = arrayListOf(Date())
    dateMode = app.api.DateMode.DATE
    timeDirection = app.api.TimeDirection.DEPARTURE
    searchMode = search.SearchMode.DEFAULT
    requirements.clear()
    propositionSets = ArrayList<Any>()
    searchTime = null
    transportModes = emptyList()
    resetPassengers()
}

/** The passengers go back to the customer alone (none while the customer is not known). */
fun RideSearchData.resetPassengers() {
    passengers = ArrayList()
    ServiceLocator.getSnapshot().defaultPassenger?.takeIf { it.isMine }?.let { passengers.add(it) }
}

/**
 * A passenger given in full (by name) while signed out is neither the customer nor one of its
 * saved profiles: negative (its profile id) for it, 0 for the customer and for a traveller not
 * known by name (a deep link gives a number of them).
 */
val Passenger.quantity: Int
    get() = if (isMine || firstName.isNullOrEmpty() && lastName.isNullOrEmpty()) 0 else profileId

/** The passengers chosen among the customer's saved profiles. */
fun RideSearchData.selectedPassengerCount(): Int = passengers.count { it.profileId >= 0 }

/** The territory offers a waiting list for searches that found no ride. */
fun RideSearchData.isWaitingListEnabled(): Boolean = AppSession.currentTerritory.waitingList.enabled

/** Several dates are searched: each date's ride is chosen on the multi-date screen. */
fun RideSearchData.isRoundTrip(): Boolean = isMultiDate()

/** How many days ahead a ride can be booked in the territory. */
fun RideSearchData.maxBookingDays(): Int = AppSession.currentTerritory.booking.maxBookingDay

/** Where the on-demand ride picks up. */
fun app.model.Booking.pickupNode(): app.model.Place = pickupLocation

/** Where the on-demand ride drops off. */
fun app.model.Booking.dropoffNode(): app.model.Place = dropoffLocation

/** The place's position. */
fun RideInfoSource.location(): Coordinates = territory

/** The text the place is shown under in the search form. */
fun RideInfoSource.displayName(): String = RideSearchView.formatPlace(this)

val Coordinates.coordinates: Coordinates
    get() = this

val Coordinates.name: String
    get() = title

fun Coordinates.hasCoordinates(): Boolean = isValid

val RideRequest.name: String
    get() = label ?: ""

/** The customer's account id, null while the customer is not known. */
val User.accountId: Int?
    get() = if (id >= 0) id else null

/** The customer's last ride, still to be rated (null when none). */
val User.lastBooking: Booking2?
    get() = lastReservationToRate as? Booking2

val Popup.title: String get() = json.optString("title")
val Popup.message: String get() = json.optString("message", json.optString("content"))
val Popup.buttonText: String get() = json.optString("button_text")
val Popup.secondaryText: String get() = json.optString("secondary_button_text")

/** The link the popup's second button opens; null when it has none. */
val Popup.url: String? get() = json.optString("url").takeIf { it.isNotEmpty() }

/** The stops and zones loader's listeners (its broadcaster). */
val ZonesLoader.listeners: ZonesListenerBroadcaster
    get() = broadcaster

@Suppress("UNCHECKED_CAST")
val ZonesListenerBroadcaster.references: MutableList<WeakReference<*>>
    get() = listeners as MutableList<WeakReference<*>>

fun ZonesLoader.refreshNodes() = fetchZones()

fun ZonesLoader.refreshZones() = fetchZonesPolygons()

/** Loads the signed-in customer again; failure gets the message. */
fun BackendApi.fetchCustomer(success: (Any?) -> Any?, failure: (Any?) -> Any?) {
    ServiceLocator.getAuthService().execute(success) { message, _ -> failure(message) }
}

/** A request whose parameters go in the query string (timeout 0 or less: 30 s). */
fun BackendApi.send(
    method: HttpMethod,
    function: String,
    query: Map<String, Any?>?,
    body: Map<String, Any?>?,
    timeout: Long,
    success: (Any?) -> Any?,
    failure: (Any?) -> Any?,
) {
    BackendApi.sendQueryRequest(this, method, function, query.toParams(), body.toParams(), if (timeout > 0) timeout else 30000L,
        success) { message, _, _ -> failure(message) }
}

/** A request through the client's URL builder; a GET sends params in its query string. */
fun BackendApi.fetch(
    method: HttpMethod,
    function: String,
    query: Map<String, Any?>?,
    params: Map<String, Any?>?,
    isChuckParametersRequired: Boolean,
    success: (Any?) -> Any?,
    failure: (Any?) -> Any?,
) {
    val getJson = if (method == HttpMethod.GET) (query.orEmpty() + params.orEmpty()) else query
    val postJson = if (method == HttpMethod.GET) null else params
    BackendApi.sendRequest(this, method, function, getJson.toParams(), postJson.toParams(), isChuckParametersRequired,
        success) { message, _, _ -> failure(message) }
}

/** The ticket of a leg (ride) of a fixed-lines trip, kept in [LegTickets] once received. */
fun BackendApi.fetchTicket(legId: Int, success: (Any?) -> Any?, failure: (Any?) -> Any?) {
    fetch(HttpMethod.GET, "maas/tickets/$legId/", null, null, true, { answer ->
        (answer as? JSONObject)?.let { LegTickets.tickets[legId] = it }
        success(answer)
    }, failure)
}

/** The ticket of a leg that can still be cancelled (its cancellation terms), kept in [LegTickets]. */
fun BackendApi.fetchCancellationTicket(legId: Int, success: (Any?) -> Any?, failure: (Any?) -> Any?) {
    fetch(HttpMethod.GET, "maas/tickets/$legId/cancellable/", null, null, true, { answer ->
        (answer as? JSONObject)?.let { LegTickets.cancellableTickets[legId] = it }
        success(answer)
    }, failure)
}

/** The tickets received for fixed-lines legs, by leg id (the details view shows them). */
object LegTickets {
    @JvmField val tickets = HashMap<Int, JSONObject>()
    @JvmField val cancellableTickets = HashMap<Int, JSONObject>()
}

private fun Map<String, Any?>?.toParams(): HashMap<String, Any>? {
    if (this == null) return null
    val out = HashMap<String, Any>()
    for ((key, value) in this) if (value != null) out[key] = value
    return out
}

