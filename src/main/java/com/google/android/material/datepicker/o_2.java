package com.google.android.material.datepicker;

import java.util.Calendar;

/**
 * A month of the calendar; q is its first day at UTC midnight.
 */
public final class o_2 {
    public final Calendar q;

    public o_2(Calendar calendar) {
        q = y_2.c(calendar);
        q.set(Calendar.DAY_OF_MONTH, 1);
    }
}
