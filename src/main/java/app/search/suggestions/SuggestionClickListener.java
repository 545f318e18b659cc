package app.search.suggestions;

import app.api.RideInfoSource;

/**
 * The screen a suggestion row belongs to: it takes the place picked in the list.
 */
public interface SuggestionClickListener {
    void onLocationSelected(RideInfoSource place);
}
