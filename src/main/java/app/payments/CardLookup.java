package app.payments;

/**
 * What the card service says about a card number: details.brand is its brand (null when unknown).
 */
public final class CardLookup {
    public final Details details;

    public CardLookup(BrandType brand) {
        this.details = new Details(brand);
    }

    public static final class Details {
        public final BrandType brand;

        public Details(BrandType brand) {
            this.brand = brand;
        }
    }
}
