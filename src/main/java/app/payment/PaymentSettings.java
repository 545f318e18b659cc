package app.payment;

/**
 * The Google Pay client's settings: environment, merchant country and name, whether the e-mail is
 * asked for, the billing address options, whether an existing payment method is required, and
 * whether credit cards are accepted.
 */
public final class PaymentSettings {
    public final PaymentEnvironment environment;
    public final String merchantCountryCode;
    public final String merchantName;
    public final boolean isEmailRequired;
    public final PaymentOptions billingAddressConfig;
    public final boolean existingPaymentMethodRequired;
    public final boolean allowCreditCards;

    public PaymentSettings(PaymentEnvironment environment, String merchantCountryCode, String merchantName,
                           boolean isEmailRequired, PaymentOptions billingAddressConfig,
                           boolean existingPaymentMethodRequired, boolean allowCreditCards) {
        this.environment = environment;
        this.merchantCountryCode = merchantCountryCode;
        this.merchantName = merchantName;
        this.isEmailRequired = isEmailRequired;
        this.billingAddressConfig = billingAddressConfig;
        this.existingPaymentMethodRequired = existingPaymentMethodRequired;
        this.allowCreditCards = allowCreditCards;
    }
}
