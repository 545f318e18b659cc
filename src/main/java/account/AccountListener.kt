package account

import app.session.ServiceLocator

/**
 * A screen that shows the signed-in customer's data: told when the customer changed, and able
 * to draw itself again from the current search state (reloadData).
 */
interface AccountListener {
    fun onCustomerUpdated()

    fun reloadData() {
        ServiceLocator.getReadinessCheck().updateState()
    }
}
