package app.address.search;

import kotlin.jvm.functions.Function1;
import model.SearchSuggestion;
import runtime.OverlayHolder;

/**
 * The address search: queryState holds the text typed; a picked suggestion goes to onSelected.
 */
public class SearchController {
    public final OverlayHolder queryState = new OverlayHolder("");
    public final Function1 onSelected;
    public SearchSuggestion selected;

    public SearchController(Function1 onSelected) {
        this.onSelected = onSelected;
    }

    public void onSuggestionSelected(SearchSuggestion suggestion) {
        selected = suggestion;
        queryState.setValue(suggestion.primaryText.toString());
        onSelected.invoke(suggestion);
    }
}
