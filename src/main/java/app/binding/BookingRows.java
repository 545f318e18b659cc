/*
 * Creates new, unattached views for the booking row bindings. Each call makes a fresh view, so
 * rows never share a view.
 */
package app.binding;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

/** The views the booking rows are built of. */
final class BookingRows {
    private BookingRows() {
    }

    static CardView card(Context context) {
        CardView card = new CardView(context);
        // Uses RecyclerView layout params because the card is the item view a RecyclerView lays
        // out: full width, and as tall as its content.
        card.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return card;
    }

    static LinearLayout column(Context context) {
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return column;
    }
}
