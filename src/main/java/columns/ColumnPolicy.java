package columns;

/**
 * The measure policy of a column (children one under the other).
 */
public final class ColumnPolicy {
    private ColumnPolicy() {
    }

    public static layout.MeasureRule measurePolicy(Object verticalArrangement, Object horizontalAlignment, runtime.Composer composer) {
        return new layout.MeasureRule("Column", verticalArrangement, horizontalAlignment);
    }
}
