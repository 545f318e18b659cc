package accounts;

import java.util.List;

/**
 * The bank accounts the customer linked (accounts()), the first of them picked by default.
 */
public class AccountSelection {
    private final List<com.stripe.android.financialconnections.model.x_2> accounts;

    public AccountSelection(List<com.stripe.android.financialconnections.model.x_2> accounts) {
        this.accounts = accounts;
    }

    public List<com.stripe.android.financialconnections.model.x_2> accounts() {
        return accounts;
    }
}
