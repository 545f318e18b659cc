package app.connections;

import java.util.List;

/**
 * A page of bank accounts: items, whether more follow, the link of the list, the count and the
 * page size.
 */
public final class AccountPage {
    public final List<AccountItem> items;
    public final boolean hasMore;
    public final String link;
    public final int count;
    public final Integer pageLimit;

    public AccountPage(List<AccountItem> items, boolean hasMore, String link, int count, Integer pageLimit) {
        this.items = items;
        this.hasMore = hasMore;
        this.link = link;
        this.count = count;
        this.pageLimit = pageLimit;
    }
}
