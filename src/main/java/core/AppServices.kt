package core

import app.api.ApiClientHolder
import app.api.PropositionRepository
import app.api.ZonesLoader
import app.api.parse.BackendApi
import app.customer.CustomerListener
import app.model.Booking2
import app.model.User
import app.session.ServiceLocator
import customer.CustomerHolder
import tracking.Tracker

/**
 * The services the home screen works with, under the names it uses: all of them are the ones
 * ServiceLocator builds (the search, the signed-in session, the customer, the API, the stops and
 * zones loader, the tracker).
 */
object AppServices {
    /** The tracker, or null when none is registered (events are then skipped). */
    val analytics: Tracker?
        get() = ServiceLocator.tracker

    /** The signed-in customer (null when signed out or not loaded yet). */
    val currentUser: CustomerHolder?
        get() = ServiceLocator.currentCustomer

    /** Told when the customer has been (re)loaded. */
    var customerListeners: CustomerListener?
        get() = ServiceLocator.getAuthService().customerListener
        set(value) {
            ServiceLocator.getAuthService().customerListener = value
        }

    /** The stops and zones of the current territory. */
    val nodesManager: ZonesLoader
        get() = ServiceLocator.zonesLoaderDelegate.value as ZonesLoader

    /** The ride search being built (its data, its state, the screen it drives). */
    @JvmStatic
    fun searchManager(): PropositionRepository = ServiceLocator.getReadinessCheck()

    @JvmStatic
    fun session(): Session = Session

    @JvmStatic
    fun api(): BackendApi = ServiceLocator.getApi()

    @JvmStatic
    fun searchCache(): SearchCache = SearchCache

    /** The signed-in session. */
    object Session {
        private val auth: ApiClientHolder
            get() = ServiceLocator.getAuthService()

        fun isLoggedIn(): Boolean = auth.isLoggedIn()

        /** The customer's mandatory data is incomplete (see [missingFields]). */
        fun needsProfileCompletion(): Boolean = missingFields().isNotEmpty()

        /**
         * The mandatory fields the signed-in customer has not given (app.signup.SignupField keys:
         * e-mail, first and last name, phone number); none while the customer is not loaded.
         */
        fun missingFields(): ArrayList<String> {
            val user = ServiceLocator.currentCustomer as? User ?: return ArrayList()
            val missing = ArrayList<String>()
            if (user.email.isNullOrBlank()) missing.add(app.signup.SignupField.EMAIL.key)
            if (user.firstName.isNullOrBlank()) missing.add(app.signup.SignupField.FIRST_NAME.key)
            if (user.lastName.isNullOrBlank()) missing.add(app.signup.SignupField.LAST_NAME.key)
            if (user.phoneNumber.isNullOrBlank()) missing.add(app.signup.SignupField.PHONE_NUMBER.key)
            return missing
        }

        /** The booking has been rated: the customer no longer has it to rate. */
        fun markBookingRated(booking: Booking2) {
            val user = ServiceLocator.currentCustomer as? User ?: return
            val toRate = user.lastReservationToRate
            if (toRate === booking || (toRate as? Booking2)?.id == booking.id) {
                user.lastReservationToRate = null
            }
        }
    }

    /** The results kept for the search being built. */
    object SearchCache {
        /** Forgets the propositions found and when they were found. */
        fun clear() {
            val data = searchManager().searchData
            data.propositionSets = ArrayList<Any>()
            data.searchTime = null
        }
    }
}
