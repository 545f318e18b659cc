package P6;

import com.stripe.android.financialconnections.features.partnerauth.PartnerAuthViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * What follows the load of the bank-authorization payload: it is noted in the screen's log.
 */
public final class n_2 implements Function1<Object, Object> {
    public final PartnerAuthViewModel viewModel;
    public final Object completion;

    public n_2(PartnerAuthViewModel viewModel, Object completion) {
        this.viewModel = viewModel;
        this.completion = completion;
    }

    @Override
    public Object invoke(Object payload) {
        viewModel.getR().d("Authorization payload loaded");
        return Unit.INSTANCE;
    }
}
