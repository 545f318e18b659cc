/*
 * Callback for a proposition whose reduction request ends without a reduction. It stores false
 * under the proposition's id in a shared map and points the activity's checked field at that map.
 * Once the map covers every proposition in the activity's list, it passes the map, the proposals,
 * the label, the dialog and the received number to onPromoCodeResult.
 */
package app.recycler.adapter;

import app.model.Booking;

import io.ralbetia.padamvx.payment.velbebex.VelbeBexActivity;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Callback that marks a proposition as not reduced and, once every proposition is recorded,
 * passes the received code to the activity.
 *
 * Java class extending {@link Lambda} implementing {@link Function2}.
 */
public final class PropositionResultLambda extends Lambda implements Function2 {
    public final HashMap reductions;
    public final Booking proposition;
    public final VelbeBexActivity activity;
    public final ArrayList proposals;
    public final String source;
    public final i.e_2 dialog;

    public PropositionResultLambda(final HashMap bookingById,
                            final Booking proposal,final
                            VelbeBexActivity velbeBexActivity,
                            final ArrayList propositionsList,
                            final String label,
                            final i.e_2 dialogBuilder) {
        super(2);
        this.reductions = bookingById;
        this.proposition = proposal;
        this.activity = velbeBexActivity;
        this.proposals = propositionsList;
        this.dialog = dialogBuilder;
        this.source = label;

    }

    @Override
    public final Object invoke(Object o, Object o_2) {
        Booking booking;
        // The first argument must be a non-null String but is otherwise ignored.
        String truncationSuffix = (String)o;
        int d = ((Number) (o_2)).intValue();
        Intrinsics.checkNotNullParameter((String)truncationSuffix, "<anonymous parameter 0>");
        booking = this.proposition;
        // Keyed by id, so repeated calls for the same id count once. Example: with two
        // propositions, the second distinct id completes the map.
        reductions.put(booking.id, false);
        this.activity.checked = this.reductions;
        if (reductions.size() == this.activity.getPropositionsList().size()) {
            // The received number is forwarded as the last argument, and only in the call that
            // completes the map.
            int id = (Integer)d;
            this.activity.onPromoCodeResult(
                    this.reductions, this.proposals, source,this.dialog, id);
        }
        return Unit.INSTANCE;
    }
}
