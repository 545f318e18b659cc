package app.cardinput;

import app.payments.CardLookup;

/**
 * Told the brand found for the card number typed (null when none was found).
 */
public interface CardBrandListener {
    void setCardBrand(CardLookup brand);
}
