package common;

/**
 * The single "no value" result.
 */
public final class DiscountInfo {
    public static final DiscountInfo INSTANCE = new DiscountInfo();

    private DiscountInfo() {
    }
}
