/*
 * Collects the two halves of a payment data load, the credit balance from the backend and the list
 * of saved payment methods, and reports them once both have finished. fetchPaymentData starts both
 * requests with callbacks that write into this object and raise pendingCount. deliverResult fires
 * on the second count and then resets it, so one instance handles one load at a time.
 */
package app.listeners;

import app.api.ResponseParser;
import app.api.parse.BackendApi;
import app.api.parse.HttpMethod;
import app.balance.BalanceListener;
import app.model.PaymentMethodType;
import app.model.PaymentMethods;
import app.model.PaymentSource;
import app.payment2.StripePaymentHandler;
import app.session.ServiceLocator;
import app.ui.callbacks.ErrorHandler;
import app.ui.util2.ComposeUtils;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import payment.intents.StripeResponseHandler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public final class PaymentState {
    public double balance;
    public String errorMessage;
    public Integer errorCode;
    /**
     * Number of halves finished in the current load, from 0 to 2; deliverResult acts only at
     * exactly 2.
     */
    public int pendingCount;
    public BalanceListener session;
    /**
     * The backend is held weakly; if it has been collected, the balance half is counted as done
     * without a request.
     */
    public final WeakReference ownerRef;
    public List paymentMethods = new ArrayList();

    public PaymentState(WeakReference ownerRef) {
        this.ownerRef = ownerRef;
    }

    public static final void deliverResult(PaymentState state, Function1 success, Function2 failure) {
        int count = state.pendingCount;
        // Counts below 2 return without effect, so the first finished half waits for the second.
        if (count == 2) {
            String error = state.errorMessage;
            // A recorded error takes precedence: one failed half makes the whole load fail, even
            // when the other half succeeded.
            if (error == null) {
                PaymentMethods methods = new PaymentMethods();
                methods.amount = state.balance;
                methods.methods = state.paymentMethods;
                List<PaymentSource> source = state.paymentMethods;
                for (PaymentSource item : source) {
                    if (item.isDefault && item.type == PaymentMethodType.CARD) {
                        break;
                    }
                }

                for (PaymentSource item : source) {
                    if (item.isDefault && item.type == PaymentMethodType.SEPA) {
                        break;
                    }
                }
                success.invoke(methods);
            } else {
                Integer code = state.errorCode;
                Intrinsics.checkNotNull(code);
                failure.invoke(error, code);
            }
            // Only the count and error fields are reset; balance and paymentMethods keep their
            // last values into the next load.
            state.pendingCount = 0;
            state.errorMessage = null;
            state.errorCode = null;
        }
    }

    /** The same load for a caller that only waits for its end: done on success, failed on failure. */
    public void fetchPaymentData(StripePaymentHandler handler, kotlin.jvm.functions.Function0 done, kotlin.jvm.functions.Function0 failed) {
        fetchPaymentData(handler, result -> done.invoke(), (message, code) -> failed.invoke());
    }

    public void fetchPaymentData(StripePaymentHandler handler, Function1 success, Function2 failure) {
        BackendApi backend = (BackendApi) this.ownerRef.get();
        if (backend != null) {
            PaymentBalanceCallback balanceSuccess = new PaymentBalanceCallback(this, success, failure, 0);
            PaymentErrorCallback balanceError = new PaymentErrorCallback(this, success, failure, 0);
            BackendApi.sendRequest(backend, HttpMethod.GET, "payment/get-credit-balance", null, null, false, new ResponseParser(28, balanceSuccess), new ErrorHandler(balanceError, 20));
        } else {
            // A missing backend still counts the balance half and leaves balance at its previous
            // value, which is 0.0 on a new instance.
            this.pendingCount++;
        }
        if (handler != null) {
            PaymentBalanceCallback listSuccess = new PaymentBalanceCallback(this, success, failure, 1);
            PaymentErrorCallback listError = new PaymentErrorCallback(this, success, failure, 1);
            ServiceLocator locator = ServiceLocator.instance;
            ServiceLocator.getFeature().getClass();
            ComposeUtils.sendRequest(locator.getBuilder(), HttpMethod.GET, "payment/stripe/user/payment-methods", null, new StripeResponseHandler(2, listSuccess), listError, 60);
        } else {
            // With no handler, the methods half is counted and delivery is tried at once; if the
            // backend was also missing, the count is now 2, and success is reported with the
            // current balance and list.
            this.pendingCount++;
            deliverResult(this, success, failure);
        }
    }
}
