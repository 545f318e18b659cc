package app.schedule;

import app.listener.DayListener;

/** The screen a calendar reports its day selection to. */
public interface ScheduleListener extends DayListener {
}
