package textutil;

/**
 * Text checks: matchesCode tells whether value is code, case aside (null matches nothing).
 */
public final class StringChecks {
    private StringChecks() {
    }

    public static boolean matchesCode(String code, String value) {
        return code != null && code.equalsIgnoreCase(value);
    }
}
