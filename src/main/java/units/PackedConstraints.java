package units;

/**
 * Layout constraints packed in one long (value).
 */
public final class PackedConstraints {
    public final long value;

    public PackedConstraints(long value) {
        this.value = value;
    }
}
