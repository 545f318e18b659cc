package customer

import account.AccountListener
import app.customer.CustomerListener
import app.model.User

/** Hands the loaded customer on to a screen showing the account's data. */
class CustomerListeners(@JvmField val listener: AccountListener) : CustomerListener {
    override fun onCustomerLoaded(user: User) {
        listener.onCustomerUpdated()
    }
}
