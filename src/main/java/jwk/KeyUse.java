package jwk;

/**
 * What a JSON web key is used for ("use"): signature, encryption or another use it names.
 */
public final class KeyUse {
    public static final KeyUse signature = new KeyUse("sig");
    public static final KeyUse encryption = new KeyUse("enc");

    public final String identifier;

    public KeyUse(String identifier) {
        if (identifier == null) {
            throw new IllegalArgumentException("The key use identifier must not be null");
        }
        this.identifier = identifier;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof KeyUse && ((KeyUse) other).identifier.equals(identifier);
    }

    @Override
    public int hashCode() {
        return identifier.hashCode();
    }
}
