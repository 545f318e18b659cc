package E2;

import com.stripe.android.financialconnections.features.partnerauth.PartnerAuthState;
import com.stripe.android.financialconnections.features.partnerauth.PartnerAuthViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Background work of a screen's view model: a runs a block and stores its outcome in the state,
 * c runs a callback once a value of the state has loaded.
 */
public final class Q_2 {
    /** A background value whose load failed: b is the failure. */
    public static final class Failure extends b_2 {
        public final Throwable b;

        public Failure(Throwable failure) {
            this.b = failure;
        }
    }

    /** Runs block and stores its result (or its failure) in the state through reducer. */
    public static void a(PartnerAuthViewModel viewModel, Function1 block, Function2 reducer) {
        b_2 outcome;
        try {
            outcome = new b0_2(block.invoke(null));
        } catch (RuntimeException failure) {
            outcome = new Failure(failure);
        }
        viewModel.setState((PartnerAuthState) reducer.invoke(viewModel.getState(), outcome));
    }

    /** Runs onSuccess with the value read by property once it has loaded (mask: defaults used). */
    public static void c(PartnerAuthViewModel viewModel, Function1 property, Function1 onFail, Function1 onSuccess, int mask) {
        Object value = property.invoke(viewModel.getState());
        if (value instanceof b0_2) {
            onSuccess.invoke(((b0_2) value).b);
        } else if (value instanceof Failure && onFail != null) {
            onFail.invoke(((Failure) value).b);
        }
    }
}
