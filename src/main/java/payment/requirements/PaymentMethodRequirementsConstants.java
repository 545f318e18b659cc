/*
 * Holds fixed PaymentMethodRequirements presets that are created once when the class is
 * initialised and shared by every reader. Each preset combines Eb.x_2.q or a v0 result for
 * CommonRequirement or ExtraRequirement in its two sets with TRUE, FALSE or null for
 * confirmPMFromCustomer. Many presets are built from identical arguments, so their field values
 * match and only their references differ.
 */
package payment.requirements;

public abstract class PaymentMethodRequirementsConstants {
    public static final PaymentMethodRequirements ALL_METHODS;
    public static final PaymentMethodRequirements ALL_WITH_PI;
    public static final PaymentMethodRequirements BANK_NO_CONFIRMATION;
    public static final PaymentMethodRequirements BANK_ONLY;
    public static final PaymentMethodRequirements BECS_ONLY;
    public static final PaymentMethodRequirements CARD_ALT_CONFIRMATION;
    public static final PaymentMethodRequirements CARD_CONFIRMATION_ONLY;
    public static final PaymentMethodRequirements CARD_NO_CONFIRMATION;
    public static final PaymentMethodRequirements CARD_ONLY;
    public static final PaymentMethodRequirements CARD_WITH_CONFIRMATION;
    /**
     * This initializer and DEFAULT's run before the static block because static initializers
     * execute in textual order, which is why this one calls CommonRequirement.INSTANCE directly
     * instead of using the local.
     */
    public static final PaymentMethodRequirements CARD_WITH_PI = new PaymentMethodRequirements(Eb.x_2.q, io.sentry.config.a_2.v0(CommonRequirement.INSTANCE), Boolean.TRUE);
    public static final PaymentMethodRequirements CARD_WITH_PI_CONFIRMATION;
    public static final PaymentMethodRequirements CARD_WITH_SI;
    /**
     * Same arguments as ALL_METHODS and ALL_WITH_PI.
     */
    public static final PaymentMethodRequirements DEFAULT = new PaymentMethodRequirements(Eb.x_2.q, Eb.x_2.q, Boolean.TRUE);
    public static final PaymentMethodRequirements EPS_ONLY;
    public static final PaymentMethodRequirements GIROPAY_ONLY;
    public static final PaymentMethodRequirements IDEAL_ONLY;
    public static final PaymentMethodRequirements PAYPAL_CONFIRMATION;
    public static final PaymentMethodRequirements PAYPAL_NO_CONFIRMATION;
    public static final PaymentMethodRequirements PAYPAL_ONLY;
    public static final PaymentMethodRequirements PAYPAL_WITH_PI;
    public static final PaymentMethodRequirements SEPA_ONLY;
    public static final PaymentMethodRequirements SOFORT_ONLY;
    public static final PaymentMethodRequirements WALLET_NO_CONFIRMATION;
    public static final PaymentMethodRequirements WALLET_ONLY;
    public static final PaymentMethodRequirements WALLET_WITH_PI;

    static {
        // Read once into a local and reused by every CommonRequirement preset below.
        CommonRequirement commonRequirement = CommonRequirement.INSTANCE;
        CARD_ONLY = new PaymentMethodRequirements(Eb.x_2.q, io.sentry.config.a_2.v0(commonRequirement), Boolean.TRUE);
        // CARD_WITH_PI_CONFIRMATION, CARD_CONFIRMATION_ONLY, CARD_WITH_SI and
        // CARD_ALT_CONFIRMATION are built the same way, so they hold the same field values as this
        // one.
        CARD_WITH_CONFIRMATION = new PaymentMethodRequirements(io.sentry.config.a_2.v0(commonRequirement), io.sentry.config.a_2.v0(commonRequirement), Boolean.TRUE);
        CARD_WITH_PI_CONFIRMATION = new PaymentMethodRequirements(io.sentry.config.a_2.v0(commonRequirement), io.sentry.config.a_2.v0(commonRequirement), Boolean.TRUE);
        // BANK_ONLY, WALLET_ONLY, WALLET_WITH_PI, PAYPAL_WITH_PI, SEPA_ONLY, SOFORT_ONLY,
        // GIROPAY_ONLY, IDEAL_ONLY, EPS_ONLY and BECS_ONLY all take Eb.x_2.q with two nulls, so
        // both siRequirements and the flag are null for each of them.
        BANK_ONLY = new PaymentMethodRequirements(Eb.x_2.q, null, null);
        WALLET_ONLY = new PaymentMethodRequirements(Eb.x_2.q, null, null);
        WALLET_WITH_PI = new PaymentMethodRequirements(Eb.x_2.q, null, null);
        // PAYPAL_ONLY and PAYPAL_CONFIRMATION are the only presets built with ExtraRequirement.
        PAYPAL_ONLY = new PaymentMethodRequirements(io.sentry.config.a_2.v0(ExtraRequirement.INSTANCE), null, null);
        PAYPAL_WITH_PI = new PaymentMethodRequirements(Eb.x_2.q, null, null);
        ALL_METHODS = new PaymentMethodRequirements(Eb.x_2.q, Eb.x_2.q, Boolean.TRUE);
        PAYPAL_CONFIRMATION = new PaymentMethodRequirements(io.sentry.config.a_2.v0(ExtraRequirement.INSTANCE), null, null);
        SEPA_ONLY = new PaymentMethodRequirements(Eb.x_2.q, null, null);
        SOFORT_ONLY = new PaymentMethodRequirements(Eb.x_2.q, null, null);
        GIROPAY_ONLY = new PaymentMethodRequirements(Eb.x_2.q, null, null);
        CARD_CONFIRMATION_ONLY = new PaymentMethodRequirements(io.sentry.config.a_2.v0(commonRequirement), io.sentry.config.a_2.v0(commonRequirement), Boolean.TRUE);
        IDEAL_ONLY = new PaymentMethodRequirements(Eb.x_2.q, null, null);
        CARD_WITH_SI = new PaymentMethodRequirements(io.sentry.config.a_2.v0(commonRequirement), io.sentry.config.a_2.v0(commonRequirement), Boolean.TRUE);
        EPS_ONLY = new PaymentMethodRequirements(Eb.x_2.q, null, null);
        BECS_ONLY = new PaymentMethodRequirements(Eb.x_2.q, null, null);
        ALL_WITH_PI = new PaymentMethodRequirements(Eb.x_2.q, Eb.x_2.q, Boolean.TRUE);
        // The NO_CONFIRMATION group is the only one that sets the flag to FALSE rather than TRUE
        // or null.
        CARD_NO_CONFIRMATION = new PaymentMethodRequirements(Eb.x_2.q, null, Boolean.FALSE);
        BANK_NO_CONFIRMATION = new PaymentMethodRequirements(Eb.x_2.q, null, Boolean.FALSE);
        WALLET_NO_CONFIRMATION = new PaymentMethodRequirements(Eb.x_2.q, null, Boolean.FALSE);
        // This PayPal preset takes CommonRequirement for piRequirements, while PAYPAL_ONLY and
        // PAYPAL_CONFIRMATION take ExtraRequirement.
        PAYPAL_NO_CONFIRMATION = new PaymentMethodRequirements(io.sentry.config.a_2.v0(commonRequirement), null, Boolean.FALSE);
        CARD_ALT_CONFIRMATION = new PaymentMethodRequirements(io.sentry.config.a_2.v0(commonRequirement), io.sentry.config.a_2.v0(commonRequirement), Boolean.TRUE);
    }
}
