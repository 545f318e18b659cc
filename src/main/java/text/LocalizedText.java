package text;

/**
 * What the SEPA form holds: the account holder's name (text) and the IBAN, both as typed.
 */
public final class LocalizedText {
    public String text = "";
    public String iban = "";
}
