package app.payments;

/**
 * The card brands the card input recognises.
 */
public enum BrandType {
    Visa,
    MasterCard,
    AmericanExpress,
    Discover,
    JCB,
    DinersClub,
    UnionPay,
    CartesBancaires,
    Unknown
}
