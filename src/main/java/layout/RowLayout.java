package layout;

import measure.MeasurePolicy;
import runtime.Composer;

/**
 * The measure policy of a row: children side by side.
 */
public final class RowLayout {
    public static MeasurePolicy measurePolicy(Object horizontalArrangement, Object verticalAlignment, Composer composer) {
        return new MeasurePolicy("Row", horizontalArrangement, verticalAlignment);
    }
}
