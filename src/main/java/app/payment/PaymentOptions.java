package app.payment;

/**
 * What Google Pay asks of the billing address: its format (0 minimal, 1 full), whether it is
 * required, and whether a phone number comes with it.
 */
public final class PaymentOptions {
    public final int format;
    public final boolean isRequired;
    public final boolean isPhoneNumberRequired;

    public PaymentOptions(int format, boolean isRequired, boolean isPhoneNumberRequired) {
        this.format = format;
        this.isRequired = isRequired;
        this.isPhoneNumberRequired = isPhoneNumberRequired;
    }
}
