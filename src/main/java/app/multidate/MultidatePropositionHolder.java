/*
 * View holder for one row of multidate propositions. It keeps the context, the row's view binding
 * and the listener, which click handlers later cast to the screen that receives the selection and
 * removal actions.
 */
package app.multidate;

import L1.j0_2;

import app.binding.PaymentBinding;

import android.app.Activity;
import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class MultidatePropositionHolder extends j0_2 {
    public final Context context;
    public final PaymentBinding financeContainerLayout;
    public final MultidateListener listener;

    /**
     * The binding's root view becomes the item view, and both the context and the listener must be
     * non-null.
     */
    public MultidatePropositionHolder(Activity context, PaymentBinding paymentBinding, MultidateListener multidateListener) {
        super(paymentBinding.rootLayout);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(multidateListener, "listener");
        this.context = context;
        this.financeContainerLayout = paymentBinding;
        this.listener = multidateListener;
    }
}
