package C6;

/**
 * What the bank account picker shows: c how accounts are picked, e whether the customer links one
 * account only.
 */
public final class u_2 {
    public enum SelectionMode { SINGLE, MULTIPLE }

    public final SelectionMode c;
    public final boolean e;

    public u_2(SelectionMode mode, boolean singleAccount) {
        this.c = mode;
        this.e = singleAccount;
    }
}
