package app.payment;

/**
 * The Google Pay environment a payment runs in: real payments or test ones.
 */
public enum PaymentEnvironment {
    Production,
    Test
}
