package app.payment.model;

/**
 * A card as typed in the card form: number, expiry ("MM/YY" or "MMYY"), security code and the
 * holder's name (may be null).
 */
public final class CardInfo {
    public final String number;
    public final String expiry;
    public final String cvc;
    public final String name;

    public CardInfo(String number, String expiry, String cvc, String name) {
        this.number = number;
        this.expiry = expiry;
        this.cvc = cvc;
        this.name = name;
    }
}
