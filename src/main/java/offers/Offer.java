package offers;

/**
 * A priced offer (amount, in the currency's units); SortComparator(25) orders the cheapest first.
 */
public final class Offer {
    public final double amount;
    public final String label;

    public Offer(double amount, String label) {
        this.amount = amount;
        this.label = label;
    }
}
