package ac;

import kotlin.text.StringsKt;

/**
 * Kotlin's text helpers: j0 = isBlank (null counts as blank).
 */
public final class s_2 {
    private s_2() {
    }

    public static boolean j0(CharSequence text) {
        return text == null || StringsKt.isBlank(text);
    }
}
