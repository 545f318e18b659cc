package app.text;

/**
 * Text checks of the forms.
 */
public final class StringHelpers {
    private StringHelpers() {
    }

    /** Whether text holds something other than blanks. */
    public static boolean hasText(CharSequence text) {
        return text != null && text.toString().trim().length() > 0;
    }
}
