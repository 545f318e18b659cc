package session

import app.api.UpcomingRidePresenter
import app.api.parse.BackendApi
import app.session.ServiceLocator

/** The session's parts as the ride screens read them: the ride presenter, the API, the customer. */
object SessionManager {
    @JvmStatic
    fun currentRide(): UpcomingRidePresenter = ServiceLocator.getCardService()

    @JvmStatic
    fun api(): BackendApi = ServiceLocator.getApi()

    @JvmStatic
    val currentUser: Any?
        get() = ServiceLocator.currentCustomer
}
