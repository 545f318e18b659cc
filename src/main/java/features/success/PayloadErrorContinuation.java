/*
 * Handles a failed payload request as a suspendable step. C makes a fresh instance through b,
 * which stores the throwable in errorValue, then runs j on it. j logs the throwable with the
 * message "Error retrieving payload" through the view model's h field and returns
 * DiscountInfo.INSTANCE.
 */
package features.success;

import com.stripe.android.financialconnections.features.success.SuccessViewModel;

import common.DiscountInfo;

public final class PayloadErrorContinuation extends Jb.j implements Qb.e_2 {
    public /* synthetic */ Object errorValue;
    public final /* synthetic */ SuccessViewModel viewModel;

    // Error handler for the payload request: logs the failure
    public PayloadErrorContinuation(SuccessViewModel model, Hb.d_2 continuation) {
        super(2, continuation);
        this.viewModel = model;
    }

    @Override
    public final Object C(Object throwable, Object continuation) {
        // A new instance is built for each failure, so errorValue is never shared between calls on
        // this object.
        PayloadErrorContinuation type = (PayloadErrorContinuation) b((Hb.d_2) continuation, (Throwable) throwable);
        DiscountInfo unit = DiscountInfo.INSTANCE;
        type.j(unit);
        return unit;
    }

    @Override
    public final Hb.d_2 b(Hb.d_2 continuation, Object errorValue) {
        PayloadErrorContinuation c = new PayloadErrorContinuation(this.viewModel, continuation);
        c.errorValue = errorValue;
        return c;
    }

    @Override
    public final Object j(Object obj) {
        Ib.a_2 coroutineSingletons = Ib.a_2.COROUTINE_SUSPENDED;
        a.a_2.c0(obj);
        // Log the payload error
        Throwable error = (Throwable) this.errorValue;
        // If the value passed to b was not a Throwable, the cast just above throws
        // ClassCastException before anything is logged.
        this.viewModel.h.b("Error retrieving payload", error);
        return DiscountInfo.INSTANCE;
    }
}
