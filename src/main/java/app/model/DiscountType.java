package app.model;

/**
 * How a promotion reduces a price: by a percentage, or by an amount.
 */
public enum DiscountType {
    PERCENTAGE,
    AMOUNT
}
