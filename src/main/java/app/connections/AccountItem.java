package app.connections;

/**
 * A bank account offered by the bank-linking service; id continues the paging after it.
 */
public final class AccountItem {
    public final String id;

    public AccountItem(String id) {
        this.id = id;
    }
}
