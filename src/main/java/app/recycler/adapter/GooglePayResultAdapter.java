/*
 * Adapts the activity's onGooglePayResult method, which takes Stripe's GooglePayLauncher.Result
 * and returns nothing, to Kotlin's FunctionAdapter. Equality and hashing both go through the
 * delegate.
 */
package app.recycler.adapter;

import io.ralbetia.padamvx.payment.velbebex.VelbeBexActivity;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function adapter bound to {@code onGooglePayResult} of the velbebex Activity.
 *
 * Java class implementing {@link FunctionAdapter}.
 */

public final class GooglePayResultAdapter implements FunctionAdapter {
    public final VelbeBexActivity activity;

    public GooglePayResultAdapter(final VelbeBexActivity velbeBexActivity) {
        super();
        this.activity = velbeBexActivity;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        // A new delegate bound to the stored activity is built on each call, and equals and
        // hashCode each call this method.
        return new Rb.i_2(
                1, 0,
                VelbeBexActivity.class,
                (Object)this.activity, "onGooglePayResult",
                "onGooglePayResult(Lcom/stripe/android/googlepaylauncher/GooglePayLauncher$Result;)V");
    }

    @Override
    public final boolean equals(final Object thatObject) {
        if (thatObject instanceof GooglePayResultAdapter && thatObject instanceof FunctionAdapter) {
            // Two adapters compare equal when Intrinsics.areEqual finds their delegates equal,
            // consistent with hashCode hashing the delegate.
            return Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) thatObject).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
