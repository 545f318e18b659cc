package app.locale;

import java.util.Locale;

/**
 * The locale translations are fetched for.
 */
public final class LocaleBundle {
    public final Locale locale;

    public LocaleBundle(Locale locale) {
        this.locale = locale;
    }

    /** The key translations of this locale are stored under (a hash of its language tag). */
    public String localeHash() {
        return Integer.toHexString(locale.toLanguageTag().hashCode());
    }
}
