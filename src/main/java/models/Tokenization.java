package models;

/**
 * How a card was tokenized, by its API code.
 */
public enum Tokenization {
    ApplePay("apple_pay"),
    GooglePay("google_pay");

    public final String code;

    Tokenization(String code) {
        this.code = code;
    }
}
