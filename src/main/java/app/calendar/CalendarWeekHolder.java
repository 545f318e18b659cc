/*
 * Holds one calendar week row: the base holder gets the binding's left pane as its root, and the
 * right pane LinearLayout is kept in weekDays.
 */
package app.calendar;

import KotlinRuntime.Intrinsics;

import android.widget.LinearLayout;

import app.binding.TwoPaneBinding;
import app.holder.BaseViewHolder;

public final class CalendarWeekHolder extends BaseViewHolder {
    public final LinearLayout weekDays;

    public CalendarWeekHolder(TwoPaneBinding twoPaneBinding) {
        super(7, twoPaneBinding.leftPane);
        Intrinsics.e(twoPaneBinding.leftPane, "getRoot(...)");
        LinearLayout linearLayout = twoPaneBinding.rightPane;
        Intrinsics.e(linearLayout, "blockCalendarWeekDays");
        this.weekDays = linearLayout;
    }
}
