package analytics;

/** Where a tracked click leads, as the click events name it. */
public final class ClickDirection {
    public static final String FROM = "From";

    private ClickDirection() {
    }
}
