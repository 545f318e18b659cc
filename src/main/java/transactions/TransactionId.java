package transactions;

/**
 * The id of one 3-D Secure transaction (a UUID text).
 */
public final class TransactionId {
    public final String value;

    public TransactionId(String value) {
        this.value = value;
    }

    public static TransactionId create() {
        return new TransactionId(java.util.UUID.randomUUID().toString());
    }

    @Override
    public String toString() {
        return value;
    }
}
