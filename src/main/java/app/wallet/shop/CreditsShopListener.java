package app.wallet.shop;

import credits.CreditItem;

/**
 * Told when the user picks a credit pack in the credits shop.
 */
public interface CreditsShopListener {
    void onCreditPackSelected(CreditItem item);
}
