package androidx.appcompat.widget;

import android.widget.ListView;

/**
 * Reaches the package-private members of AppCompat's SearchView and list popups that their own
 * item-selected listeners call.
 */
public final class PackageAccess {
    /** What SearchView does when a suggestion row is selected: rewrites the query from it. */
    public static boolean onSuggestionSelected(SearchView view, int position) {
        return view.onItemSelected(position);
    }

    /** Shows or hides the selection highlight of a popup's drop-down list. */
    public static void setListSelectionHidden(ListView list, boolean hidden) {
        ((DropDownListView) list).setListSelectionHidden(hidden);
    }
}
