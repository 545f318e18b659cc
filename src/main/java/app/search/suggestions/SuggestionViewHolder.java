/*
 * Keeps a row's ImageTextRowBinding and SuggestionClickListener together; the binding's root view
 * goes to the j0_2 constructor, and SuggestionsAdapter reads binding when it fills the row.
 */
package app.search.suggestions;

import L1.j0_2;

import Rb.k_2;

import app.binding.ImageTextRowBinding;

public final class SuggestionViewHolder extends j0_2 {
    public final ImageTextRowBinding binding;
    public final SuggestionClickListener clickListener;

    public SuggestionViewHolder(ImageTextRowBinding imageTextRowBinding, SuggestionClickListener suggestionClickListener) {
        super(imageTextRowBinding.root);
        k_2.f(suggestionClickListener, "listener");
        this.binding = imageTextRowBinding;
        this.clickListener = suggestionClickListener;
    }
}
