/*
 * Binds one calendar day cell. The constructor keeps the listener, the selectable flag and the day
 * text view from the binding, and registers a ClickDispatcher on the root that reads back this
 * holder's day and deselect flag.
 */
package app.calendar;

import KotlinRuntime.Intrinsics;

import android.view.View;
import android.widget.TextView;

import app.binding.PropositionRepository;
import app.holder.BaseViewHolder;
import app.listener.DayListener;
import app.model.DayState;
import app.schedule.ScheduleListener;

public final class CalendarDayHolder extends BaseViewHolder {
    public final DayListener listener;
    /**
     * Has no initial value, so getDay returns null until a caller assigns the day.
     */
    public DayState state;
    public final TextView dayText;
    public final boolean selectable;

    public CalendarDayHolder(ScheduleListener listener, PropositionRepository binding, boolean selectable) {
        super(7, binding.root);
        Intrinsics.f(listener, "listener");
        View root = binding.root;
        Intrinsics.e(root, "getRoot(...)");
        this.listener = listener;
        this.selectable = selectable;
        TextView textView = binding.tvCalendarDay;
        Intrinsics.e(textView, "tvCalendarDay");
        this.dayText = textView;
        // Registered in the constructor, so a click that arrives before state is assigned sees a
        // null day through getDay.
        root.setOnClickListener(new ClickDispatcher(0, this));
    }

    /** Whether a selected day may be deselected by a second click (ClickDispatcher reads it). */
    public boolean getAllowDeselect() {
        return selectable;
    }

    /** The day shown in this cell (ClickDispatcher reads it). */
    public DayState getDay() {
        return state;
    }
}
