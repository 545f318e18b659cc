package app.propositions;

/**
 * The payment providers a proposition can be paid with through PropositionSlider.
 */
public enum ItemType {
    PAYPAL,
    PAYZONE
}
