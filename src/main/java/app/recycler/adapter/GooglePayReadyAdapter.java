/*
 * Adapts the activity's onGooglePayReady method to Kotlin's FunctionAdapter; per its JVM
 * descriptor "(Z)V" the method takes a boolean and returns nothing. Equality and hashing both go
 * through the delegate.
 */
package app.recycler.adapter;

import io.ralbetia.padamvx.payment.velbebex.VelbeBexActivity;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function adapter bound to {@code onGooglePayReady} of the velbebex Activity.
 *
 * Java class implementing {@link FunctionAdapter}.
 */

public final class GooglePayReadyAdapter implements FunctionAdapter {
    public final VelbeBexActivity activity;

    public GooglePayReadyAdapter(final VelbeBexActivity velbeBexActivity) {
        super();
        this.activity = velbeBexActivity;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        // A new delegate bound to the stored activity is created on every call, including inside
        // equals and hashCode.
        return new Rb.i_2(1, 0,
                VelbeBexActivity.class, this.activity, "onGooglePayReady", "onGooglePayReady(Z)V");
    }

    @Override
    public final boolean equals(final Object thatObject) {
        if (thatObject instanceof GooglePayReadyAdapter && thatObject instanceof FunctionAdapter) {
            // Adapters are equal when Intrinsics.areEqual finds their delegates equal, which
            // matches hashCode hashing that same delegate.
            return Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) thatObject).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
