package payment.requirements;

/**
 * The companion of PaymentMethodRequirements: its presets are in PaymentMethodRequirementsConstants.
 */
public final class PaymentMethodRequirementsCompanion {
}
