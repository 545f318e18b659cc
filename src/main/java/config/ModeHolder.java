package config;

import app.search.suggestions.SuggestionMode;

/**
 * The mode the next place search opens in; a search screen sets it before its list is built
 * (the list reads it once).
 */
public final class ModeHolder {
    public static SuggestionMode AUTOCOMPLETE_MODE = SuggestionMode.ADDRESS;

    private ModeHolder() {
    }
}
