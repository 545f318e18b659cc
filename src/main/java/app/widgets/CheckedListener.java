package app.widgets;

import android.widget.CompoundButton;

import app.session.ServiceLocator;

import io.ralbetia.padamvx.bookingsearch.dateandtime.SearchDateTimePickerActivity;

import search.SearchMode;

/**
 * A switch's changes, by kind. 3: the date picker's multi-date switch: on, several dates can be
 * chosen (the search becomes multi-date); off, one date.
 */
public final class CheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object target;

    public CheckedListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        if (kind != 3) {
            throw new IllegalStateException("No switch listener of kind " + kind);
        }
        SearchDateTimePickerActivity activity = (SearchDateTimePickerActivity) target;
        ServiceLocator.getReadinessCheck().searchData.searchMode = checked ? SearchMode.MULTI_DATE : SearchMode.DEFAULT;
        // The picker is rebuilt from the search's days: the days tapped become them first.
        if (!activity.datePickerView.selectedDates.isEmpty()) {
            ServiceLocator.getReadinessCheck().searchData.dates = activity.datePickerView.getDates();
        }
        if (checked) {
            activity.enableAsapMode();
        } else {
            activity.enableSpecificDatesMode();
        }
        activity.updateConfirmButton();
    }
}
