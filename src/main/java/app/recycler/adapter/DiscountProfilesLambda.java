package app.recycler.adapter;

import app.model.Booking;

import io.ralbetia.padamvx.payment.velbebex.VelbeBexActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Success callback of the discount-profile request of one proposition on the ride payment screen:
 * its profiles join the shared list; when every proposition has answered (PaymentCallbackLambda
 * mode 0 records the failures), the screen keeps the profiles offered for all of them, and the
 * prices are asked again with the reductions already chosen.
 */
public final class DiscountProfilesLambda extends Lambda<Unit> implements Function1<Object, Unit> {
    public final HashMap answers;
    public final Booking proposition;
    public final VelbeBexActivity activity;
    public final ArrayList profiles;
    public final ArrayList chosen;
    public final i.e_2 dialog;

    public DiscountProfilesLambda(HashMap answers, Booking proposition, VelbeBexActivity activity,
                                  ArrayList profiles, ArrayList chosen, i.e_2 dialog) {
        super(1);
        this.answers = answers;
        this.proposition = proposition;
        this.activity = activity;
        this.profiles = profiles;
        this.chosen = chosen;
        this.dialog = dialog;
    }

    @Override
    public Unit invoke(Object result) {
        answers.put(proposition, true);
        profiles.addAll((Collection) result);
        if (answers.size() == activity.getPropositionsList().size()) {
            activity.shoppingCart = profiles;
            VelbeBexActivity.mergeDuplicateBookings(activity);
            dialog.dismiss();
            activity.updateReductionButton();
            activity.applyPromoCodes(activity.getPropositionsList(), chosen, activity.promoCode);
        }
        return Unit.INSTANCE;
    }
}
