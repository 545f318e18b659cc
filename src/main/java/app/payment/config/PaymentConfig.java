package app.payment.config;

/**
 * The payment client's configuration as the Google Pay client reads it: the publishable key and
 * the connected account (null when none). instance is the one in use, read once from ConfigStore.
 */
public final class PaymentConfig {
    public static PaymentConfig instance;

    public final String publishableKey;
    public final String accountId;

    public PaymentConfig(String publishableKey, String accountId) {
        this.publishableKey = publishableKey;
        this.accountId = accountId;
    }
}
