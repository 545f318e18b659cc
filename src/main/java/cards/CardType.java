package cards;

/**
 * The card brands the card form tells apart by the number's first digits. AMERICAN_EXPRESS cards
 * have a 4-digit security code, the others 3.
 */
public enum CardType {
    VISA,
    MASTERCARD,
    CARTES_BANCAIRES,
    AMERICAN_EXPRESS,
    OTHER;

    /** The brand of a card number (spaces and dashes allowed). */
    public static CardType of(String number) {
        String digits = number.replaceAll("[^0-9]", "");
        if (digits.startsWith("34") || digits.startsWith("37")) {
            return AMERICAN_EXPRESS;
        }
        if (digits.startsWith("4")) {
            return VISA;
        }
        if (digits.length() >= 2) {
            int two = Integer.parseInt(digits.substring(0, 2));
            int four = digits.length() >= 4 ? Integer.parseInt(digits.substring(0, 4)) : -1;
            if ((two >= 51 && two <= 55) || (four >= 2221 && four <= 2720)) {
                return MASTERCARD;
            }
        }
        return OTHER;
    }
}
