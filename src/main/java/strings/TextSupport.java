package strings;

/**
 * Texts: withNumber (prefix then the number), fundingCode (the API code of a card funding kept as
 * its code: 1 credit, 2 debit, 3 prepaid, 4 unknown).
 */
public final class TextSupport {
    private TextSupport() {
    }

    public static String withNumber(int number, String prefix) {
        return prefix + number;
    }

    public static String fundingCode(int funding) {
        switch (funding) {
            case 1:
                return "credit";
            case 2:
                return "debit";
            case 3:
                return "prepaid";
            case 4:
                return "unknown";
            default:
                throw new IllegalArgumentException("No funding of code " + funding);
        }
    }
}
