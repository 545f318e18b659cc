package C6;

import com.stripe.android.financialconnections.features.accountpicker.AccountPickerViewModel;

import java.util.Set;

/**
 * Logs a change of the accounts picked (from, to), as a coroutine body of the picker's scope.
 */
public final class x_2 implements Qb.e_2 {
    public final Set<String> to;
    public final Set<String> from;
    public final AccountPickerViewModel viewModel;
    public final boolean singleAccount;

    public x_2(Set<String> to, Set<String> from, AccountPickerViewModel viewModel, boolean singleAccount, Object continuation) {
        this.to = to;
        this.from = from;
        this.viewModel = viewModel;
        this.singleAccount = singleAccount;
    }

    @Override
    public Object C(Object scope, Object continuation) {
        viewModel.j.b("accounts selected " + from + " -> " + to + (singleAccount ? " (single account)" : ""), null);
        return kotlin.Unit.INSTANCE;
    }
}
