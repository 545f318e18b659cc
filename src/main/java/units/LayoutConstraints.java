package units;

/**
 * The constraints a layout is measured under, packed in one long (value).
 */
public final class LayoutConstraints {
    public final long value;

    public LayoutConstraints(long value) {
        this.value = value;
    }
}
