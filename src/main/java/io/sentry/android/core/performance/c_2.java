package io.sentry.android.core.performance;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.binding.InputRowBinding;
import app.elromex.RateRideHost;
import app.elromex.RideRateClickListener;
import app.model.Booking2;
import app.ridedetails.MapInteractions;
import app.rides.RatePastRideView;

import io.ralbetia.padamvx.R;

import ui.binding.LayoutBinding;

/**
 * The "rate your ride" prompt of a ride just ended, built into a container: the driver and vehicle
 * marks (y), a comment (x) and the close and rate buttons (RideRateClickListener 0 and 1). Fields:
 * r the screen, s the host told when the prompt closes, t the booking, u the prompt's name and v
 * the screen's name (analytics), w the prompt's layout, z the rate button.
 */
public final class c_2 implements MapInteractions {
    public final Object r;
    public final Object s;
    public final Object t;
    public final Object u;
    public final Object v;
    public final Object w;
    public final Object x;
    public final Object y;
    public final Button z;

    public c_2(android.content.Context activity, RateRideHost host, Booking2 booking, String screen, ViewGroup container) {
        r = activity;
        s = host;
        t = booking;
        u = activity.getString(R.string.rate_ride);
        v = screen;
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(activity);
        title.setText(activity.getString(R.string.rate_ride));
        layout.addView(title);
        LinearLayout marks = new LinearLayout(activity);
        layout.addView(marks);
        InputRowBinding comment = InputRowBinding.inflate(LayoutInflater.from(activity), layout, true);
        x = comment;
        z = new Button(activity);
        z.setText(activity.getString(R.string.rate_ride));
        z.setOnClickListener(new RideRateClickListener(this, 1));
        Button close = new Button(activity);
        close.setText(activity.getString(R.string.action_no));
        close.setOnClickListener(new RideRateClickListener(this, 0));
        layout.addView(z);
        layout.addView(close);
        y = new RatePastRideView(activity, this, marks);
        container.addView(layout);
        w = new LayoutBinding(0, layout, layout);
    }

    @Override
    public void disableRateButton() {
        z.setEnabled(false);
    }

    @Override
    public void enableRateButton() {
        z.setEnabled(true);
    }
}
