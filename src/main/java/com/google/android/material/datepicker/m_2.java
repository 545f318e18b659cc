package com.google.android.material.datepicker;

import android.view.View;

import com.google.android.material.internal.CheckableImageButton;

/**
 * The header of a date picker (Material's date picker under short names): g1 the confirm button,
 * e1 the toggle between the calendar and the text input, T0 the input mode (0 calendar, 1 text),
 * c1() the selection (q: the day chosen, in UTC millis, or null); i1 names the toggle's action and
 * g1() shows the view of the current mode.
 */
public final class m_2 {
    /** The selection a picker holds. */
    public static final class Selection {
        public Long q;
    }

    public final View g1;
    public final CheckableImageButton e1;
    public final View calendarView;
    public final View textInputView;
    public final Selection selection = new Selection();
    public int T0;

    public m_2(View confirmButton, CheckableImageButton toggle, View calendarView, View textInputView) {
        this.g1 = confirmButton;
        this.e1 = toggle;
        this.calendarView = calendarView;
        this.textInputView = textInputView;
    }

    public Selection c1() {
        return selection;
    }

    /** The toggle says what it switches to: the text input from the calendar, and back. */
    public void i1(CheckableImageButton toggle) {
        toggle.setContentDescription(toggle.isChecked() ? "Switch to calendar input mode" : "Switch to text input mode");
    }

    /** Shows the calendar or the text input, after T0. */
    public void g1() {
        calendarView.setVisibility(T0 == 0 ? View.VISIBLE : View.GONE);
        textInputView.setVisibility(T0 == 1 ? View.VISIBLE : View.GONE);
    }
}
