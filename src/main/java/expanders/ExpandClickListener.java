package expanders;

import android.animation.ObjectAnimator;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.booking.ui.UpcomingRideView;

import java.util.List;

import kotlin.jvm.internal.Ref;

import stops.IntermediateStopsAdapter;

/**
 * Opens or closes a ride's intermediate stops (kind 2): the list is filled on first opening, the
 * button's arrow turns with the animator.
 */
public final class ExpandClickListener implements View.OnClickListener {
    public final Ref.BooleanRef expanded;
    public final UpcomingRideView view;
    public final List<?> stops;
    public final ObjectAnimator animator;
    public final int kind;

    public ExpandClickListener(Ref.BooleanRef expanded, UpcomingRideView view, List<?> stops, ObjectAnimator animator, int kind) {
        this.expanded = expanded;
        this.view = view;
        this.stops = stops;
        this.animator = animator;
        this.kind = kind;
    }

    @Override
    public void onClick(View clicked) {
        if (kind != 2) {
            throw new IllegalStateException("unknown kind " + kind);
        }
        RecyclerView list = view.binding.recyclerViewIntermediateStops;
        if (expanded.element) {
            list.setVisibility(View.GONE);
            animator.reverse();
        } else {
            if (view.intermediateStopsAdapter == null) {
                view.intermediateStopsAdapter = new IntermediateStopsAdapter(view.context, stops);
                list.setLayoutManager(new LinearLayoutManager(view.context));
                list.setAdapter(view.intermediateStopsAdapter);
            }
            list.setVisibility(View.VISIBLE);
            animator.start();
        }
        expanded.element = !expanded.element;
    }
}
