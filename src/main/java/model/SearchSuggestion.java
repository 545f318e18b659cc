package model;

import android.text.SpannableString;

/**
 * A suggestion of the address search: its main text (the place) and the text under it (where).
 */
public class SearchSuggestion {
    public final SpannableString primaryText;
    public final SpannableString secondaryText;

    public SearchSuggestion(CharSequence primaryText, CharSequence secondaryText) {
        this.primaryText = new SpannableString(primaryText);
        this.secondaryText = new SpannableString(secondaryText == null ? "" : secondaryText);
    }
}
