package jwk;

/**
 * The type of a JSON web key ("kty"): EC, RSA, oct, OKP, or another one named by the key.
 */
public final class KeyType {
    public static final KeyType EC = new KeyType("EC");
    public static final KeyType RSA = new KeyType("RSA");
    public static final KeyType OCT = new KeyType("oct");
    public static final KeyType OKP = new KeyType("OKP");

    public final String value;

    public KeyType(String value) {
        this.value = value;
    }

    /** The known type of value, else a new one; IllegalArgumentException for null. */
    public static KeyType parse(String value) {
        if (value == null) {
            throw new IllegalArgumentException("The key type to parse must not be null");
        }
        for (KeyType known : new KeyType[] {EC, RSA, OCT, OKP}) {
            if (known.value.equals(value)) {
                return known;
            }
        }
        return new KeyType(value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof KeyType && ((KeyType) other).value.equals(value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }
}
