package app.connections;

/**
 * A bank-linking session: its id, label, the accounts found and its flag; the other values of
 * the service are kept as given.
 */
public final class Session {
    public final String id;
    public final String label;
    public final Object returnUrl;
    public final AccountPage accounts;
    public final Boolean flag;
    public final Object[] extras;

    public Session(String id, String label, Object returnUrl, AccountPage accounts, Boolean flag, Object e1, Object e2,
            Object e3, Object e4, Object e5, Object e6) {
        this.id = id;
        this.label = label;
        this.returnUrl = returnUrl;
        this.accounts = accounts;
        this.flag = flag;
        this.extras = new Object[] {e1, e2, e3, e4, e5, e6};
    }

    public AccountPage accounts() {
        return accounts;
    }
}
