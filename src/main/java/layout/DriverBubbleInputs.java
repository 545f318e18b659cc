package layout;

import measure.SubcompositionScope;

/**
 * The scope of a layout's content that depends on its constraints: the constraints the layout is
 * measured under (packed) and the scope (density) it is measured in.
 */
public final class DriverBubbleInputs {
    public final long constraints;
    public final SubcompositionScope scope;

    public DriverBubbleInputs(long constraints, SubcompositionScope scope) {
        this.constraints = constraints;
        this.scope = scope;
    }

    public float getDensity() {
        return scope.getDensity();
    }
}
