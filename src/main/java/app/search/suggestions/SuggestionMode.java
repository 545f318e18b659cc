package app.search.suggestions;

/**
 * What the place search offers: stops, favourites, history, geocoding and catalogue suggestions
 * for an address (ADDRESS), or the territory's zones (ZONES).
 */
public enum SuggestionMode {
    ADDRESS,
    ZONES
}
