/*
 * Receives one successful half of a payment data load and stores it in the shared PaymentState:
 * kind 0 takes a numeric balance, and any other kind takes the list of payment methods. Each call
 * counts one finished half, then lets PaymentState.deliverResult decide whether both halves are
 * in.
 */
package app.listeners;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class PaymentBalanceCallback extends Lambda implements Function1 {
    public final int kind;
    public final PaymentState paymentState;
    public final Function1 successCallback;
    public final Function2 failureCallback;

    public PaymentBalanceCallback(PaymentState paymentState, Function1 success, Function2 failure, int kind) {
        super(1);
        this.kind = kind;
        this.paymentState = paymentState;
        this.successCallback = success;
        this.failureCallback = failure;
    }

    @Override
    public Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                double balance = ((Number) value).doubleValue();
                PaymentState paymentState = this.paymentState;
                int pendingCount = paymentState.pendingCount;
                // The count must rise before deliverResult, because that method reports only once
                // the count reaches 2.
                paymentState.pendingCount = pendingCount + 1;
                paymentState.balance = balance;
                // The balance is also pushed to the listener when one is attached; otherwise it is
                // only kept in the state.
                if (paymentState.session != null) {
                    paymentState.session.updateBalance(balance);
                }
                PaymentState.deliverResult(paymentState, this.successCallback, this.failureCallback);
                return Unit.INSTANCE;
            default:
                List methodsList = (List) value;
                // A null list throws here before the count rises, so this load never reaches
                // deliverResult.
                Intrinsics.checkNotNullParameter(methodsList, "paymentMethods");
                PaymentState paymentState2 = this.paymentState;
                paymentState2.pendingCount++;
                paymentState2.paymentMethods = methodsList;
                PaymentState.deliverResult(paymentState2, this.successCallback, this.failureCallback);
                return Unit.INSTANCE;
        }
    }
}
