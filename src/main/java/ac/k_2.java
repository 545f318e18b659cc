package ac;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * Kotlin's text helpers: r0 = contains, O0 = split, W0 = trim.
 */
public final class k_2 {
    private k_2() {
    }

    /** The text without its leading and trailing blanks (trim). */
    public static CharSequence W0(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static boolean r0(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static List<String> O0(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** The characters of the range, first to last included (Kotlin's substring(range)). */
    public static String P0(CharSequence text, Xb.g range) {
        return text.subSequence(range.first, range.last + 1).toString();
    }
}
