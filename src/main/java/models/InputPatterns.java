package models;

import java.util.regex.Pattern;

/**
 * Patterns of the payment values: valuePattern a payment's client secret ("pi_..._secret_...").
 */
public final class InputPatterns {
    public static final Pattern valuePattern = Pattern.compile("^pi_[^_]+_secret_[^_]+$");

    private InputPatterns() {
    }
}
