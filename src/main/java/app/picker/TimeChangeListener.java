package app.picker;

import app.widgets.DeviceInfo;

import Rb.k_2;

import android.widget.TimePicker;

import java.util.Date;

/**
 * Passes time-picker changes on from a DeviceInfo widget: it refreshes the widget, then sends its
 * restriction type and selected date to the widget's listener through onTimeDateChanged.
 */
public final class TimeChangeListener implements TimePicker.OnTimeChangedListener {
    public final DeviceInfo deviceInfo;

    public TimeChangeListener(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    @Override // android.widget.TimePicker.OnTimeChangedListener
    public final void onTimeChanged(TimePicker timePicker, int hourOfDay, int minute) {
        DeviceInfo deviceInfo = this.deviceInfo;
        k_2.f(deviceInfo, "this$0");
        // The refresh runs before the date is read. The hour and minute arguments are not used,
        // because the date comes from getSelectedDate.
        deviceInfo.refreshState();
        DateChangeListener dateChangeListener = (DateChangeListener) deviceInfo.listener;
        // With no listener set, only the refresh happens.
        if (dateChangeListener != null) {
            Date selectedDate = deviceInfo.getSelectedDate();
            dateChangeListener.onTimeDateChanged(deviceInfo.getRestrictionType(), selectedDate);
        }
    }
}
