/*
 * Closes the 3DS2 transaction activity with the challenge result as a coroutine body: C sets
 * RESULT_OK with the result under "extra_result", then finishes the activity.
 */
package E7;

import android.content.Intent;

import com.stripe.android.payments.core.authentication.threeds2.Stripe3ds2TransactionActivity;

/**
 * Ends the authentication screen with the challenge outcome (extra "extra_result"), as a
 * coroutine body.
 */
public final class n_2 implements Qb.e_2 {
    public final Stripe3ds2TransactionActivity activity;
    public final j8.D_2 result;
    public final Db.d_2<?> args;

    public n_2(Stripe3ds2TransactionActivity activity, j8.D_2 result, Db.d_2<?> args, Object continuation) {
        this.activity = activity;
        this.result = result;
        this.args = args;
    }

    @Override
    public Object C(Object scope, Object continuation) {
        activity.setResult(android.app.Activity.RESULT_OK, new Intent().putExtra("extra_result", result));
        // setResult comes first because the result has to be set before finish() for the caller to
        // receive it.
        activity.finish();
        return kotlin.Unit.INSTANCE;
    }
}
