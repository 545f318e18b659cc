package observers;

import android.view.View;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityEvent;

import androidx.recyclerview.widget.RecyclerView;

import app.bookings.UpcomingBookingsFragment;

/**
 * Runs once the upcoming-rides list (kind 5) has been laid out with its rows: stops listening and
 * moves the accessibility focus to the first row, so a screen reader starts from the top of the
 * new list.
 */
public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public final Object owner;

    public LayoutListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onGlobalLayout() {
        UpcomingBookingsFragment fragment = (UpcomingBookingsFragment) owner;
        if (fragment.binding == null) {
            return;
        }
        RecyclerView list = fragment.binding.recyclerBookings;
        View firstRow = list.getChildAt(0);
        if (firstRow != null) {
            list.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            firstRow.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        }
    }
}
