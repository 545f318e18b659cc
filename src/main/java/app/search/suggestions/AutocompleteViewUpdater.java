/*
 * Runnable that changes one view's visibility on a SearchAutocompleteActivity's binding, with the
 * action fixed at construction choosing which. Action 0 calls ComposeUtils.showView on the
 * binding's titleText, cast to ImageView; every other action calls ComposeUtils.hideView on
 * linkView, cast to TextView. The binding field is read only when run executes, so the object can
 * be built before the binding exists as long as it runs after.
 */
package app.search.suggestions;

import Rb.k_2;

import android.widget.ImageView;
import android.widget.TextView;

import app.binding.ItemToggleBinding;
import app.ui.util2.ComposeUtils;

import io.ralbetia.padamvx.bookingsearch.autocomplete.SearchAutocompleteActivity;

public final class AutocompleteViewUpdater implements Runnable {
    public final int action;
    public final SearchAutocompleteActivity activity;

    public AutocompleteViewUpdater(SearchAutocompleteActivity searchAutocompleteActivity, int i) {
        this.action = i;
        this.activity = searchAutocompleteActivity;
    }

    @Override
    public final void run() {
        SearchAutocompleteActivity searchAutocompleteActivity = this.activity;
        switch (this.action) {
            case 0: {
                int maxResults = SearchAutocompleteActivity.maxResults;
                k_2.f(searchAutocompleteActivity, "this$0");
                ItemToggleBinding binding = searchAutocompleteActivity.binding;
                // A binding still null at run time ends the call in a throw before any view is
                // touched.
                if (binding == null) {
                    k_2.k("binding");
                    throw null;
                }
                ImageView imageView = (ImageView) binding.titleText;
                k_2.e(imageView, "imageViewClearAutocomplete");
                ComposeUtils.showView(imageView);
                return;
            }
            default: {
                k_2.f(searchAutocompleteActivity, "this$0");
                ItemToggleBinding binding = searchAutocompleteActivity.binding;
                if (binding == null) {
                    k_2.k("binding");
                    throw null;
                }
                TextView textView = (TextView) binding.linkView;
                k_2.e(textView, "tvEmptySuggestion");
                ComposeUtils.hideView(textView);
                return;
            }
        }
    }
}
