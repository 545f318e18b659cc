package layout;

import measure.MeasurePolicy;
import runtime.Composer;

/**
 * The measure policy of a box: children stacked, placed by alignment.
 */
public final class BoxLayout {
    public static MeasurePolicy measurePolicy(Object alignment, boolean propagateMinConstraints, Composer composer) {
        return new MeasurePolicy(propagateMinConstraints ? "BoxPropagating" : "Box", null, alignment);
    }
}
