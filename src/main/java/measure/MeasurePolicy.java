package measure;

/**
 * How a layout places its children: its kind (box, column, row) with the arrangement and
 * alignment it was made with.
 */
public class MeasurePolicy {
    public final String kind;
    public final Object arrangement;
    public final Object alignment;

    public MeasurePolicy(String kind, Object arrangement, Object alignment) {
        this.kind = kind;
        this.arrangement = arrangement;
        this.alignment = alignment;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MeasurePolicy && kind.equals(((MeasurePolicy) other).kind)
                && java.util.Objects.equals(arrangement, ((MeasurePolicy) other).arrangement)
                && java.util.Objects.equals(alignment, ((MeasurePolicy) other).alignment);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(kind, arrangement, alignment);
    }
}
