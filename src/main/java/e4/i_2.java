package e4;

import android.widget.AutoCompleteTextView;

/**
 * The drop-down end icon of an exposed drop-down field (Material's drop-down icon under short
 * names): u() opens the list, or closes it when open.
 */
public final class i_2 {
    public final AutoCompleteTextView field;

    public i_2(AutoCompleteTextView field) {
        this.field = field;
    }

    public void u() {
        if (field.isPopupShowing()) {
            field.dismissDropDown();
        } else {
            field.requestFocus();
            field.showDropDown();
        }
    }
}
