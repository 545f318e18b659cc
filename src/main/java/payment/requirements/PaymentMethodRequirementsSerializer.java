package payment.requirements;

/**
 * The serialized form of PaymentMethodRequirements: its field names by position.
 */
public final class PaymentMethodRequirementsSerializer {
    public static final String[] descriptor = {"pi_requirements", "si_requirements", "confirm_pm_from_customer"};
}
