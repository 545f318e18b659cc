package payment.requirements;

/**
 * The requirement that the shipping address be known.
 */
public final class ExtraRequirement {
    public static final ExtraRequirement INSTANCE = new ExtraRequirement();

    private ExtraRequirement() {
    }

    @Override
    public String toString() {
        return "ExtraRequirement";
    }
}
