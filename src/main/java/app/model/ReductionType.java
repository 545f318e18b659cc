package app.model;

/**
 * How a discount profile lowers a price: by a percentage, or by taking off a fixed amount.
 */
public enum ReductionType {
    PERCENTAGE,
    SUBSTRACTION
}
