package app.api;

import io.ralbetia.padamvx.R;

/**
 * What the requested time of a ride bounds: its departure or arrival, its pickup or dropoff.
 * labelRes names it for the user.
 */
public enum TimeDirection {
    DEPARTURE(R.string.departure_label),
    ARRIVAL(R.string.arrival_label),
    PICKUP(R.string.pickup_time_title),
    DROPOFF(R.string.dropoff_time_title);

    public final int labelRes;

    TimeDirection(int labelRes) {
        this.labelRes = labelRes;
    }

    public int getLabelRes() {
        return labelRes;
    }
}
