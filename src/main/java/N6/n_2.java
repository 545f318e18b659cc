package N6;

import com.stripe.android.financialconnections.features.partnerauth.PartnerAuthViewModel;

import kotlin.jvm.functions.Function1;

/**
 * Starts a bank authorization session. The bank-linking service of the payment SDK cannot be
 * reached here, so the start fails (the state records the failure).
 */
public final class n_2 implements Function1<Object, Object> {
    public final PartnerAuthViewModel viewModel;
    public final Object completion;

    public n_2(PartnerAuthViewModel viewModel, Object completion) {
        this.viewModel = viewModel;
        this.completion = completion;
    }

    @Override
    public Object invoke(Object continuation) {
        throw new IllegalStateException("Bank account linking is not available");
    }
}
