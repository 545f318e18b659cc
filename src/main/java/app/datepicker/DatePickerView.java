/*
 * The constructor builds a header (title and arrow) above a horizontally scrolling row of days,
 * wraps them in binding and puts the result in container. It draws no day cells, so render must be
 * called before any cell appears. A tap on a cell goes to toggle, which updates selectedDates
 * according to asapMode, redraws with render, then reports a sorted copy to the listener. Chosen
 * dates and cells are matched by calendar day only, through indexOf, so the time of day never
 * affects selection. asapMode starts false.
 */
package app.datepicker;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.ScrollScreenBinding;
import app.calendar.DateEvent;
import app.datetime.DateSelectionListener;
import app.session2.AppSession;

import io.ralbetia.padamvx.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The days a ride can be searched on, from today to the territory's last bookable day, as a row of
 * day cells in container. A tap chooses the day; in asapMode (several dates) a tap adds or removes
 * it. The listener hears each change, and onDatesCleared when no day is left. binding: rootLayout
 * is the picker, primaryButton its title, contentLayout the expand arrow, secondaryLayout the days.
 */
public final class DatePickerView {
    public final Activity activity;
    public final ConstraintLayout container;
    public final DateSelectionListener listener;
    public final ArrayList<Date> selectedDates;
    public boolean asapMode;
    public final ScrollScreenBinding binding;

    public DatePickerView(Activity activity, ConstraintLayout container, ArrayList dates, DateSelectionListener listener) {
        this.activity = activity;
        this.container = container;
        this.listener = listener;
        // The passed dates are copied, so later taps do not change the caller's list.
        this.selectedDates = new ArrayList<>(dates);
        ConstraintLayout root = new ConstraintLayout(activity);
        LinearLayout column = new LinearLayout(activity);
        column.setOrientation(LinearLayout.VERTICAL);
        LinearLayout header = new LinearLayout(activity);
        header.setGravity(Gravity.CENTER_VERTICAL);
        TextView title = new TextView(activity);
        title.setText(R.string.date_time_title);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        ImageView arrow = new ImageView(activity);
        arrow.setImageResource(R.drawable.ic_chevron_down);
        // Zero width with weight 1 lets the title fill all the space left of the arrow.
        header.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        header.addView(arrow);
        HorizontalScrollView scroll = new HorizontalScrollView(activity);
        LinearLayout days = new LinearLayout(activity);
        scroll.addView(days);
        column.addView(header);
        column.addView(scroll);
        root.addView(column, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        this.binding = new ScrollScreenBinding(root, scroll, arrow, days, title, column, 2);
        // Whatever the container already held is removed, so a second picker built on the same
        // container replaces the first.
        container.removeAllViews();
        container.addView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** The chosen dates, earliest first. */
    public List<Date> getDates() {
        // Sorting a copy leaves selectedDates in tap order and keeps callers from changing it
        // through the list they get back.
        ArrayList<Date> dates = new ArrayList<>(selectedDates);
        Collections.sort(dates);
        return dates;
    }

    /** Draws one cell a day, the chosen ones selected. */
    public void render() {
        LinearLayout days = (LinearLayout) binding.secondaryLayout;
        days.removeAllViews();
        // At least one cell is drawn even when the max booking day is 0 or negative; for example,
        // -3 still gives one cell, today.
        int count = Math.max(1, AppSession.currentTerritory.getBooking().getMaxBookingDay());
        SimpleDateFormat format = new SimpleDateFormat("EEE\nd MMM", Locale.getDefault());
        // Each cell's date carries the current time of day. indexOf compares by day only, so that
        // time does not affect which cells show as chosen.
        Calendar day = Calendar.getInstance();
        for (int i = 0; i < count; i++) {
            Date date = day.getTime();
            TextView cell = new TextView(activity);
            cell.setText(format.format(date));
            cell.setGravity(Gravity.CENTER);
            cell.setPadding(24, 16, 24, 16);
            cell.setSelected(indexOf(date) >= 0);
            cell.setTypeface(cell.isSelected() ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            // Each lambda keeps its own date, read before day moves on, because Calendar.getTime
            // returns a new Date object on each call.
            cell.setOnClickListener(view -> toggle(date));
            days.addView(cell);
            // Adding to DAY_OF_MONTH carries into month and year, so the cell after Dec 31 is Jan
            // 1.
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
    }

    private void toggle(Date date) {
        int index = indexOf(date);
        // In asapMode a tap on a chosen day removes it and a tap on another day adds it. Otherwise
        // the tap replaces the whole choice with that one day, so outside asapMode the list always
        // ends with exactly one date.
        if (asapMode) {
            if (index >= 0) {
                selectedDates.remove(index);
            } else {
                selectedDates.add(date);
            }
        } else {
            selectedDates.clear();
            selectedDates.add(date);
        }
        // The row is redrawn before the listener runs, so the cells already show the new choice
        // while the listener handles it.
        render();
        DateEvent event = new DateEvent(getDates());
        // Only an asapMode tap on the last chosen day can leave the list empty; the event then
        // carries an empty list.
        if (selectedDates.isEmpty()) {
            listener.onDatesCleared(event);
        } else {
            listener.onDatesChanged(event);
        }
    }

    /** Where the chosen dates hold date's day, or -1. */
    private int indexOf(Date date) {
        // Year and day of year are compared in the default time zone, so 09:00 and 23:59 on the
        // same calendar day match.
        Calendar wanted = Calendar.getInstance();
        wanted.setTime(date);
        Calendar other = Calendar.getInstance();
        for (int i = 0; i < selectedDates.size(); i++) {
            other.setTime(selectedDates.get(i));
            if (other.get(Calendar.YEAR) == wanted.get(Calendar.YEAR)
                    && other.get(Calendar.DAY_OF_YEAR) == wanted.get(Calendar.DAY_OF_YEAR)) {
                return i;
            }
        }
        return -1;
    }
}
