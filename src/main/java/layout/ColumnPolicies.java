package layout;

import measure.MeasuringPolicy;

/**
 * The measure policy of a column (children one under the other), as ColumnLayout's.
 */
public final class ColumnPolicies {
    private ColumnPolicies() {
    }

    public static MeasuringPolicy columnPolicy(Object verticalArrangement, Object horizontalAlignment, runtime.Composer composer) {
        return new MeasuringPolicy("Column", verticalArrangement, horizontalAlignment);
    }
}
