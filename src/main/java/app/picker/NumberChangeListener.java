/*
 * Passes number-picker changes on from a DeviceInfo widget: it refreshes the widget, then sends
 * its restriction type and selected date to the widget's listener through onPickerDateChanged.
 */
package app.picker;

import app.widgets.DeviceInfo;

import Rb.k_2;

import android.widget.NumberPicker;

public final class NumberChangeListener implements NumberPicker.OnValueChangeListener {
    public final DeviceInfo deviceInfo;

    public NumberChangeListener(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    @Override // android.widget.NumberPicker.OnValueChangeListener
    public final void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
        DeviceInfo deviceInfo = this.deviceInfo;
        k_2.f(deviceInfo, "this$0");
        // The refresh runs before the restriction type and date are read. The old and new picker
        // values are not used.
        deviceInfo.refreshState();
        DateChangeListener dateChangeListener = (DateChangeListener) deviceInfo.listener;
        // With no listener set, only the refresh happens.
        if (dateChangeListener != null) {
            dateChangeListener.onPickerDateChanged(deviceInfo.getRestrictionType(), deviceInfo.getSelectedDate());
        }
    }
}
