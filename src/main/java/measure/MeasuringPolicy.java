package measure;

import java.util.ArrayList;
import java.util.List;

/**
 * A measure policy (kind, arrangement, alignment) that lays out measurables given to it.
 */
public class MeasuringPolicy extends MeasurePolicy {
    public MeasuringPolicy(String kind, Object arrangement, Object alignment) {
        super(kind, arrangement, alignment);
    }

    /** The layout of measurables (nodes) in order under this policy, within constraints. */
    public Placement measure(SubcompositionScope scope, List measurables, long constraints) {
        return new Placement(this, constraints, new ArrayList<Object>(measurables));
    }

    /** A layout made: the policy, its constraints and the children it places, in order. */
    public static final class Placement {
        public final MeasuringPolicy policy;
        public final long constraints;
        public final List<Object> children;

        public Placement(MeasuringPolicy policy, long constraints, List<Object> children) {
            this.policy = policy;
            this.constraints = constraints;
            this.children = children;
        }
    }
}
