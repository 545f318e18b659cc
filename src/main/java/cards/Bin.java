package cards;

/**
 * The first six digits of a card number, which tell its issuer.
 */
public final class Bin {
    public final String value;

    public Bin(String value) {
        this.value = value;
    }

    /** The bin of the number, or null when it has fewer than six digits. */
    public static Bin of(String number) {
        return number != null && number.length() >= 6 ? new Bin(number.substring(0, 6)) : null;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Bin && ((Bin) other).value.equals(value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value;
    }
}
