package layout;

import measure.MeasurePolicy;
import runtime.Composer;

/**
 * The measure policy of a column: children one under the other.
 */
public final class ColumnLayout {
    public static MeasurePolicy measurePolicy(Object verticalArrangement, Object horizontalAlignment, Composer composer) {
        return new MeasurePolicy("Column", verticalArrangement, horizontalAlignment);
    }
}
