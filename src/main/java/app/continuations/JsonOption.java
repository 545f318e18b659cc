package app.continuations;

import app.model.Booking;
import app.payment.PaymentParams;
import app.session.ServiceLocator;
import app.util.KeyHasher;

import dialogs.DialogUtils;

import io.ralbetia.padamvx.payment.velbebex.VelbeBexActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import org.json.JSONArray;

/**
 * What follows a payment, by kind. 10: the ride payment screen's payment went through, so every
 * paid proposition (bookings: search id to proposition) is booked with that payment and the
 * chosen discount profiles; when all answers are in, the loader goes and the screen opens the
 * booking (or the bookings, which list the dates refused), or, when none was booked, shows the last
 * error.
 */
public final class JsonOption extends Lambda implements Function1 {
    public final HashMap bookings;
    public final Ref.ObjectRef discounts;
    public final i.e_2 dialog;
    public final Object owner;
    public final int kind;

    public JsonOption(HashMap bookings, Ref.ObjectRef discounts, i.e_2 dialog, Object owner, int kind) {
        super(1);
        this.bookings = bookings;
        this.discounts = discounts;
        this.dialog = dialog;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object payment) {
        if (kind != 10) {
            throw new IllegalStateException("No callback of kind " + kind);
        }
        VelbeBexActivity activity = (VelbeBexActivity) owner;
        JSONArray discountInfo = null;
        if (discounts.element != null) {
            discountInfo = KeyHasher.toJson(activity.optionSelected);
        }
        HashMap<Integer, Booking> toBook = new HashMap<>();
        for (Object key : bookings.keySet()) {
            toBook.put(((Number) key).intValue(), (Booking) bookings.get(key));
        }
        Function3 completion = new Function3() {
            @Override
            public Object invoke(Object results, Object created, Object error) {
                dialog.dismiss();
                if (((List) created).isEmpty()) {
                    DialogUtils.showAlert(activity, String.valueOf(error), null, activity.getString(android.R.string.ok), null, null, 0);
                } else {
                    VelbeBexActivity.navigateAfterPayment(activity, (HashMap) results, new ArrayList((List) created));
                    activity.finish();
                }
                return Unit.INSTANCE;
            }
        };
        ServiceLocator.getApi().validateBooking(toBook, discountInfo, (PaymentParams) payment, completion);
        return Unit.INSTANCE;
    }
}
