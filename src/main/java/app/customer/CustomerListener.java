package app.customer;

import app.model.User;

/**
 * Told when the signed-in customer has been loaded.
 */
public interface CustomerListener {
    void onCustomerLoaded(User user);
}
