package app.booking.ui;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.SpinnerCardBinding;
import app.continuations.BookingSearch;
import app.model.Booking2;
import app.ui.selection.ItemSelectionListener;

import io.ralbetia.padamvx.R;

import java.util.List;

/**
 * The form of the cancel-booking popup: the reasons in a spinner and, for the last (free) reason,
 * a comment block. formBinding (SpinnerCardBinding variant 12) holds its views; search holds the
 * reasons, the binding and the comment form (ItemSelectionListener kind 0).
 */
public final class CancelBookingForm {
    public final Booking2 booking;
    public final SpinnerCardBinding formBinding;
    public final BookingSearch search;

    public CancelBookingForm(Context context, Booking2 booking, List reasons) {
        this.booking = booking;
        ScrollView scrollView = new ScrollView(context);
        ConstraintLayout layout = new ConstraintLayout(context);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(context);
        title.setText(R.string.confirm_cancellation);
        Spinner spinner = new Spinner(context);
        spinner.setAdapter(new ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item, reasons));
        ConstraintLayout commentBlock = new ConstraintLayout(context);
        commentBlock.setVisibility(android.view.View.GONE);
        column.addView(title);
        column.addView(spinner);
        column.addView(commentBlock);
        layout.addView(column);
        scrollView.addView(layout);
        formBinding = new SpinnerCardBinding(scrollView, layout, commentBlock, spinner, title, title, title);
        search = new BookingSearch(reasons, formBinding);
        spinner.setOnItemSelectedListener(new ItemSelectionListener(0, search));
    }

    /** The reason picked. */
    public String reason() {
        Spinner spinner = (Spinner) formBinding.spinner;
        return String.valueOf(((List) search.primary).get(spinner.getSelectedItemPosition()));
    }

    /** The comment typed for the free reason, or "" when none is shown. */
    public String comment() {
        return search.tertiary == null ? "" : ((app.comment.CommentForm) search.tertiary).text();
    }
}
