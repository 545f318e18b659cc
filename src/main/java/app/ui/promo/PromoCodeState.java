package app.ui.promo;

/**
 * States of the promo code field: nothing typed, a code typed, or a code the server refused.
 */
public enum PromoCodeState {
    EMPTY,
    FILLED,
    FAILURE
}
