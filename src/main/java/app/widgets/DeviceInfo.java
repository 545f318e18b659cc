package app.widgets;

import android.content.Context;
import android.graphics.Typeface;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.TimePicker;

import app.api.TimeDirection;
import app.picker.DateChangeListener;
import app.picker.NumberChangeListener;
import app.picker.TimeChangeListener;

import io.ralbetia.padamvx.R;

import java.util.Calendar;
import java.util.Date;

/**
 * The time of a ride search, in two forms.
 * The picker (built on a date and a time direction): a wheel choosing whether the time is the
 * departure or the arrival (the pickup or the dropoff when built on one of those), and a time picker; each change refreshes the state and tells listener
 * (a DateChangeListener). getSelectedDate()/getSelectedTime() give the date with the chosen time,
 * getRestrictionType()/getTimeType() the direction.
 * The change-time block of a booking (built on its pickup and dropoff times): both times shown in
 * timeBinding, and a picker (timePickerView) on the pickup time that setExpanded shows or hides;
 * resetState() shows the booking's own times again.
 */
public final class DeviceInfo {
    public final Context context;
    public final Object listener;
    /** The picker form: its widgets, and the state refreshState reads from them. */
    public NumberPicker directionPicker;
    public TimePicker timePicker;
    public Date baseDate;
    public TimeDirection restrictionType;
    /** Whether the wheel chooses between PICKUP and DROPOFF rather than DEPARTURE and ARRIVAL. */
    public boolean atStops;
    public Date selectedTime;
    /** The change-time form: the picker, the booking's two times, the labels showing them and the picker's block. */
    public DeviceInfo timePickerView;
    public Date pickupTime;
    public Date dropoffTime;
    public TimeLabels timeBinding;
    /** The change-time block: root, cardView the picker's block (shown when open), titleText and linkView the two times. */
    public app.binding.ItemToggleBinding binding;

    /** The pickup and dropoff time labels of the change-time block. */
    public static final class TimeLabels {
        public final TextView tvPickupTime;
        public final TextView tvDropoffTime;

        public TimeLabels(TextView tvPickupTime, TextView tvDropoffTime) {
            this.tvPickupTime = tvPickupTime;
            this.tvDropoffTime = tvDropoffTime;
        }
    }

    /** The picker, put into container, starting on date's time and on direction (DEPARTURE when null). */
    public DeviceInfo(Context context, ViewGroup container, Date date, TimeDirection direction, DateChangeListener listener) {
        this.context = context;
        this.listener = listener;
        this.baseDate = date != null ? date : new Date();
        this.restrictionType = direction != null ? direction : TimeDirection.DEPARTURE;
        boolean arrival = restrictionType == TimeDirection.ARRIVAL || restrictionType == TimeDirection.DROPOFF;
        atStops = restrictionType == TimeDirection.PICKUP || restrictionType == TimeDirection.DROPOFF;
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        directionPicker = new NumberPicker(context);
        directionPicker.setMinValue(0);
        directionPicker.setMaxValue(1);
        directionPicker.setDisplayedValues(new String[] {
                context.getString(R.string.event_item_departure), context.getString(R.string.event_item_arrival)});
        directionPicker.setValue(arrival ? 1 : 0);
        timePicker = new TimePicker(context);
        timePicker.setIs24HourView(DateFormat.is24HourFormat(context));
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(baseDate);
        timePicker.setHour(calendar.get(Calendar.HOUR_OF_DAY));
        timePicker.setMinute(calendar.get(Calendar.MINUTE));
        layout.addView(directionPicker);
        layout.addView(timePicker);
        container.removeAllViews();
        container.addView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        refreshState();
        timePicker.setOnTimeChangedListener(new TimeChangeListener(this));
        directionPicker.setOnValueChangedListener(new NumberChangeListener(this));
    }

    /** The change-time block of a booking, put into container: its two times, and a picker on the pickup time. */
    public DeviceInfo(Context context, ViewGroup container, Date pickupTime, Date dropoffTime, DateChangeListener listener) {
        this.context = context;
        this.listener = listener;
        this.pickupTime = pickupTime;
        this.dropoffTime = dropoffTime;
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        timeBinding = new TimeLabels(new TextView(context), new TextView(context));
        layout.addView(timeBinding.tvPickupTime);
        layout.addView(timeBinding.tvDropoffTime);
        LinearLayout pickerBlock = new LinearLayout(context);
        layout.addView(pickerBlock);
        binding = new app.binding.ItemToggleBinding(layout, pickerBlock, timeBinding.tvPickupTime, new LinearLayout(context),
                timeBinding.tvDropoffTime, 9);
        container.removeAllViews();
        container.addView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        timePickerView = new DeviceInfo(context, pickerBlock, pickupTime, TimeDirection.PICKUP, listener);
        layout.setOnClickListener(view -> setExpanded(binding.cardView.getVisibility() != View.VISIBLE));
        setExpanded(false);
        resetState();
    }

    /** Reads the wheel and the time picker again. */
    public void refreshState() {
        boolean arrival = directionPicker.getValue() == 1;
        restrictionType = atStops ? (arrival ? TimeDirection.DROPOFF : TimeDirection.PICKUP)
                : (arrival ? TimeDirection.ARRIVAL : TimeDirection.DEPARTURE);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(baseDate);
        calendar.set(Calendar.HOUR_OF_DAY, timePicker.getHour());
        calendar.set(Calendar.MINUTE, timePicker.getMinute());
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        selectedTime = calendar.getTime();
    }

    public Date getSelectedDate() {
        return selectedTime;
    }

    public Date getSelectedTime() {
        return selectedTime;
    }

    public TimeDirection getRestrictionType() {
        return restrictionType;
    }

    public TimeDirection getTimeType() {
        return restrictionType;
    }

    /** Shows or hides the change-time block's picker. */
    public void setExpanded(boolean expanded) {
        binding.cardView.setVisibility(expanded ? View.VISIBLE : View.GONE);
    }

    public void setTimePickerOpen(Boolean open) {
        setExpanded(Boolean.TRUE.equals(open));
    }

    /** Both of the booking's times shown again, in the normal typeface. */
    public void resetState() {
        java.text.DateFormat format = java.text.DateFormat.getTimeInstance(java.text.DateFormat.SHORT);
        timeBinding.tvPickupTime.setText(context.getString(R.string.generic_pickup_from_format, format.format(pickupTime)));
        timeBinding.tvDropoffTime.setText(context.getString(R.string.generic_until_from_format, format.format(dropoffTime)));
        timeBinding.tvPickupTime.setTypeface(Typeface.DEFAULT);
        timeBinding.tvDropoffTime.setTypeface(Typeface.DEFAULT);
        timeBinding.tvPickupTime.setVisibility(View.VISIBLE);
        timeBinding.tvDropoffTime.setVisibility(View.VISIBLE);
    }
}
