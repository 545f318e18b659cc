package app.selection;

import app.datepicker.PickerDialog;

/** Told when a date picker dialog gives a date, or is closed without one. */
public interface DateSelectionListener {
    void onDateChanged(PickerDialog dialog);

    void onDismissed(PickerDialog dialog);
}
