package app.datetime;

import android.view.View;

import app.api.DateMode;
import app.api.RideSearchData;
import app.api.TimeDirection;
import app.session.ServiceLocator;

import io.ralbetia.padamvx.bookingsearch.dateandtime.SearchDateTimePickerActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * The date and time screen's buttons. Kind 0 (as soon as possible): the search leaves at the next
 * service, now. Kind 1 (confirm): the search takes the chosen dates at the chosen time, and the
 * time's direction. Both close the screen after refreshing the search state.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final SearchDateTimePickerActivity activity;
    public final int kind;

    public ButtonClickListener(SearchDateTimePickerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        RideSearchData searchData = ServiceLocator.getReadinessCheck().searchData;
        if (kind == 0) {
            List<Date> now = new ArrayList<>();
            now.add(new Date());
            searchData.dates = now;
            searchData.dateMode = DateMode.NEXT_SERVICE;
            searchData.timeDirection = TimeDirection.DEPARTURE;
        } else {
            Date time = activity.timePickerView.getSelectedTime();
            Calendar clock = Calendar.getInstance();
            clock.setTime(time);
            List<Date> dates = new ArrayList<>();
            for (Date date : activity.datePickerView.getDates()) {
                Calendar day = Calendar.getInstance();
                day.setTime(date);
                day.set(Calendar.HOUR_OF_DAY, clock.get(Calendar.HOUR_OF_DAY));
                day.set(Calendar.MINUTE, clock.get(Calendar.MINUTE));
                day.set(Calendar.SECOND, 0);
                day.set(Calendar.MILLISECOND, 0);
                dates.add(day.getTime());
            }
            searchData.dates = dates;
            searchData.dateMode = DateMode.DATE;
            searchData.timeDirection = activity.timePickerView.getRestrictionType();
        }
        ServiceLocator.getReadinessCheck().updateState();
        activity.finish();
    }
}
