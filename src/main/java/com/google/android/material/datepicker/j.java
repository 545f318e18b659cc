package com.google.android.material.datepicker;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A month calendar: z0 is the list of months, v0 the month in view.
 */
public final class j {
    public final RecyclerView z0;
    public o_2 v0;

    public j(RecyclerView months, o_2 current) {
        z0 = months;
        v0 = current;
    }
}
