package app.discount;

/**
 * The no-value result of a task (Kotlin's Unit).
 */
public final class DiscountInfo {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private DiscountInfo() {
    }
}
