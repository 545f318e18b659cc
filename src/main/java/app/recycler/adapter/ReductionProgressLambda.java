package app.recycler.adapter;

import app.model.Booking;

import io.ralbetia.padamvx.payment.velbebex.VelbeBexActivity;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

/**
 * Callback for the reduction answer of one proposition.
 *
 * Stores the received count in a {@link Ref.IntRef}, records whether the proposition gained a
 * reduction and, once every proposition is recorded, hands the result to the activity.
 *
 * Java class extending {@link Lambda} implementing {@link Function3}.
 */
public final class ReductionProgressLambda extends Lambda implements Function3 {
    /**
     * Holds the last count received; it is shared with other callbacks through the IntRef.
     */
    public final Ref.IntRef counter;
    public final ArrayList selected;
    public final HashMap reductions;
    public final Booking proposition;
    public final VelbeBexActivity activity;
    public final String source;
    public final i.e_2 dialog;

    public ReductionProgressLambda(final Ref.IntRef completion, final ArrayList selections,
                            final HashMap reductionMap, final Booking prop,
                            final VelbeBexActivity velbeBexActivity,final String label,
                            final i.e_2 dialogBuilder) {
        super(3);
        this.counter = completion;
        this.selected = selections;
        this.reductions = reductionMap;
        this.proposition = prop;
        this.activity = velbeBexActivity;
        this.dialog = dialogBuilder;
        this.source = label;
    }

    /**
     * Records the answer for the proposition.
     *
     * @param fraction unused number
     * @param loaded count compared with the number of selected propositions
     * @param message unused label
     * @return {@link Unit#INSTANCE}
     */
    @Override
    public final Object invoke(final Object fraction, final Object loaded, final Object message) {
        // The fraction is read but not used.
        final float f = ((Number) fraction).floatValue();
        final int i = ((Number) loaded).intValue();
        Intrinsics.checkNotNullParameter((String) message, "<anonymous parameter 2>");
        this.counter.element = i;
        // A count above the current selected size counts as a gained reduction. The proposition is
        // then appended, so the next gain must report a higher count: e.g. size 2 and count 3 give
        // true, and the size becomes 3.
        if (this.counter.element > this.selected.size()) {
            this.reductions.put(this.proposition.id, true);
            this.selected.add(this.proposition);
        } else {
            this.reductions.put(this.proposition.id, false);
        }
        // Completion means one map entry per proposition; propositions sharing an id overwrite one
        // entry, so the sizes would then never match.
        if (this.reductions.size() == this.activity.getPropositionsList().size()) {
            // Stores the map in bookingSelection and passes that same map on, with a null code.
            this.activity.onPromoCodeResult(
                    this.activity.checked = this.reductions,
                    this.selected, source,this.dialog,(Integer) null);
        }
        return Unit.INSTANCE;
    }
}
