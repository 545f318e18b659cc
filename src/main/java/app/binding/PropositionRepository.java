package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of a calendar day cell: its root and the day number text.
 */
public final class PropositionRepository implements ViewBinding {
    public final View root;
    public final TextView tvCalendarDay;

    public PropositionRepository(View root, TextView tvCalendarDay) {
        this.root = root;
        this.tvCalendarDay = tvCalendarDay;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
