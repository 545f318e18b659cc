package cards;

/**
 * A card number typed so far (digits only) and its bin (null below six digits).
 */
public final class CardNumber {
    public final String normalized;
    public final Bin bin;

    public CardNumber(String number) {
        this.normalized = number.replaceAll("[^0-9]", "");
        this.bin = Bin.of(normalized);
    }
}
