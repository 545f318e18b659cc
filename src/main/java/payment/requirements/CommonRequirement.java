package payment.requirements;

/**
 * The requirement that the payment method be usable again later, off session.
 */
public final class CommonRequirement {
    public static final CommonRequirement INSTANCE = new CommonRequirement();

    private CommonRequirement() {
    }

    @Override
    public String toString() {
        return "CommonRequirement";
    }
}
