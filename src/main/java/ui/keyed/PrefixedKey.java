/*
 * Builds keys by adding a fixed prefix and an underscore to a value whose text is made only of
 * Unicode letters and digits.
 */
package ui.keyed;

import java.util.regex.Pattern;

import util.StringUtils;

public final class PrefixedKey implements KeyBuilder {
    public static final Pattern VALID_KEY_PATTERN = Pattern.compile("^[\\p{L}\\p{N}]+$");
    public final String prefix;

    public PrefixedKey(String prefix) {
        this.prefix = prefix.concat("_");
    }

    @Override // ui.keyed.KeyBuilder
    public String buildKey(Object get) {
        String asKey = get.toString();
        Pattern pattern = VALID_KEY_PATTERN;
        if (pattern.matcher(asKey).matches()) {
            return this.prefix + get;
        }
        throw new IllegalArgumentException(StringUtils.concat("Invalid key: ", asKey));
    }
}
