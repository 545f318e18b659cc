package A6;

import com.stripe.android.financialconnections.features.partnerauth.PartnerAuthViewModel;

import kotlin.jvm.functions.Function1;

/**
 * Background blocks of the bank-linking screens, by kind: 6 restores the authorization session
 * already started. The bank-linking service cannot be reached here, so it fails (the state
 * records the failure).
 */
public final class a0_2 implements Function1<Object, Object> {
    public final PartnerAuthViewModel viewModel;
    public final Object completion;
    public final int kind;

    public a0_2(PartnerAuthViewModel viewModel, Object completion, int kind) {
        this.viewModel = viewModel;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object continuation) {
        throw new IllegalStateException("Bank account linking is not available");
    }
}
