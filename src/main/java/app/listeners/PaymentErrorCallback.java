/*
 * Receives the failure of one half of a payment data load. It records the error text and numeric
 * code in the shared PaymentState, counts that half as finished, and asks
 * PaymentState.deliverResult to report if both halves are done. Both kinds do the same work.
 */
package app.listeners;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PaymentErrorCallback extends Lambda implements Function2 {
    public final int kind;
    public final PaymentState paymentState;
    public final Function1 successCallback;
    public final Function2 failureCallback;

    public PaymentErrorCallback(PaymentState paymentState, Function1 success, Function2 failure, int kind) {
        super(2);
        this.kind = kind;
        this.paymentState = paymentState;
        this.successCallback = success;
        this.failureCallback = failure;
    }

    @Override
    public Object invoke(Object error, Object code) {
        switch (this.kind) {
            case 0:
                String errorMessage = (String) error;
                // The code may arrive as any Number and is narrowed to int; for example, 404L
                // becomes 404.
                int errorCode = ((Number) code).intValue();
                Intrinsics.checkNotNullParameter(errorMessage, "error");
                PaymentState paymentState = this.paymentState;
                int pendingCount = paymentState.pendingCount;
                paymentState.pendingCount = pendingCount + 1;
                // If both halves fail, the second error overwrites the first, so only the later
                // message and code are reported.
                paymentState.errorMessage = errorMessage;
                // The code is set together with the message, which deliverResult relies on when it
                // null-checks the code.
                paymentState.errorCode = Integer.valueOf(errorCode);
                PaymentState.deliverResult(paymentState, this.successCallback, this.failureCallback);
                return Unit.INSTANCE;
            default:
                String errorMessage2 = (String) error;
                int errorCode2 = ((Number) code).intValue();
                Intrinsics.checkNotNullParameter(errorMessage2, "error");
                PaymentState paymentState2 = this.paymentState;
                paymentState2.pendingCount++;
                paymentState2.errorMessage = errorMessage2;
                paymentState2.errorCode = Integer.valueOf(errorCode2);
                PaymentState.deliverResult(paymentState2, this.successCallback, this.failureCallback);
                return Unit.INSTANCE;
        }
    }
}
