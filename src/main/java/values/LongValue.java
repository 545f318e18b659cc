package values;

/**
 * A long packed from two ints (high and low 32 bits, see ComposeHelpers.packInts).
 */
public final class LongValue {
    public final long value;

    public LongValue(long value) {
        this.value = value;
    }
}
